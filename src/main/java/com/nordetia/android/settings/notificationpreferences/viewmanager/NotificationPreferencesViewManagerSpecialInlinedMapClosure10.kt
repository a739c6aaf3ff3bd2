/*
 * Wraps a nullable Boolean flow as a non-null one, and each collect call starts a new collection
 * of the source.
 */
package com.nordetia.android.settings.notificationpreferences.viewmanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesViewManagerSpecialInlinedMapClosure10(private val source: Flow<Boolean?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The wrapping collector turns each null into false before the caller's collector sees it.
        source.collect(BooleanOrFalseFlow10Collector(collector, this))
    }
}
