/*
 * Broadcasts typed events to every current collector through a shared flow.
 */
package com.nordetia.android.legacy.util

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

class BroadcastEventBus<T : Any> @Inject constructor() {
    /**
     * With no replay, events posted while nothing collects are lost.
     */
    private val _events = MutableSharedFlow<T>()
    val events: SharedFlow<T> = _events.asSharedFlow()
    suspend fun postEvent(event: T) = _events.emit(event)
}
