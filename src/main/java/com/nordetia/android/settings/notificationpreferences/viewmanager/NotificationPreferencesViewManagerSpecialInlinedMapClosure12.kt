/*
 * Wraps a Boolean flow and re-emits its values unchanged, and each collect call starts a new
 * collection of the source.
 */
package com.nordetia.android.settings.notificationpreferences.viewmanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesViewManagerSpecialInlinedMapClosure12(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Values reach the caller's collector as they are, through BooleanFlow12Collector.
        source.collect(BooleanFlow12Collector(collector, this))
    }
}
