/*
 * Passes each Boolean received from an upstream flow straight to the downstream collector, with no
 * mapping or filtering.
 */
package com.nordetia.android.settings.notificationpreferences.viewmanager

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlow12Collector(
    private val downstream: FlowCollector<Boolean>,
    private val outer: NotificationPreferencesViewManagerSpecialInlinedMapClosure12
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Returns only after the downstream emit completes, so upstream waits on it.
        downstream.emit(value)
    }
}
