package com.nordetia.android.legacy.data.repository

import com.nordetia.android.legacy.data.eventbus.GlobalEvent

// Forwards each global event to the repository; null events are ignored.
internal class GlobalDataRepositoryImplClosure1x1(
    private val repository: GlobalDataRepositoryImpl
) : suspend (GlobalEvent?) -> Unit {

    override suspend fun invoke(event: GlobalEvent?) {
        // A null event returns without calling the repository, so handleGlobalEvent only ever
        // receives a non-null event.
        event?.let {
            repository.handleGlobalEvent(event)
        }
    }
}
