/*
 * Runs as a suspend block that forwards global bus events to the repository's event handler.
 */
package com.nordetia.android.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class GlobalDataRepositoryImplClosure(private val impl: GlobalDataRepositoryImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A newer distinct event cancels any still-running handler, and null events are skipped.
        impl.globalDataEventBus.eventFlow.distinctUntilChanged().collectLatest { event ->
            event?.let { impl.handleGlobalEvent(it) }
        }
    }
}
