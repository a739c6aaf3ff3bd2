/*
 * Receives nullable Booleans from an upstream flow and re-emits them downstream as non-null
 * values.
 */
package com.nordetia.android.settings.notificationpreferences.viewmanager

import kotlinx.coroutines.flow.FlowCollector

class BooleanOrFalseFlow10Collector(
    private val downstream: FlowCollector<Boolean>,
    private val outer: NotificationPreferencesViewManagerSpecialInlinedMapClosure10
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null becomes false while true and false pass unchanged, so null, true arrives downstream
        // as false, true.
        downstream.emit(value ?: false)
    }
}
