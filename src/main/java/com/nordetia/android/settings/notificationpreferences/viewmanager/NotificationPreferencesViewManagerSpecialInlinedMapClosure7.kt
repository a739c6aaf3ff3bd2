package com.nordetia.android.settings.notificationpreferences.viewmanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the upstream values to non-null booleans, treating null as false.
class NotificationPreferencesViewManagerSpecialInlinedMapClosure7(private val source: Flow<Boolean?>) : Flow<Boolean> {
    /**
     * Each collection starts a fresh collection of the source, so the flow stays cold and
     * per-collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanOrFalseFlow7Collector(collector, this))
    }
}
