package com.nordetia.android.settings.notificationpreferences.viewmanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *  A flow that emits false instead of null when expected a boolean
 */
class NotificationPreferencesViewManagerSpecialInlinedMapClosure9(private val flow: Flow<Boolean?>) :
    Flow<Boolean> {
    /**
     * Every collector triggers a fresh collection of the wrapped flow, and values arrive in the
     * same order.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Null becomes false, so a null followed by false yields two equal emissions that are not
        // merged.
        flow.collect { value ->
            collector.emit(value ?: false)
        }
    }
}
