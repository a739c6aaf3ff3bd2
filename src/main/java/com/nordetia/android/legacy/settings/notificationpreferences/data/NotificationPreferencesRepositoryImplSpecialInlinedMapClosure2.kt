/*
 * Exposes the post-failed publishing flag of each NotificationSettings value as a nullable Boolean
 * flow, and the source is collected only when this flow is.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.model.NotificationSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapClosure2 (
    private val flow: Flow<NotificationSettings?>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // A null settings value comes out downstream as null.
        flow.collect(ReceivePostFailedCollector(collector))
    }
}
