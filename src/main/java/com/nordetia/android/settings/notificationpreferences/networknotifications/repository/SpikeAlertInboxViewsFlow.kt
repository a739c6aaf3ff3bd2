/*
 * A flow that does nothing until it is collected. Each call to collect subscribes again to the
 * settings flow and wraps the downstream collector in SpikeAlertInboxViewsCollector, so every
 * settings value becomes one InboxViewsData? built from the fixed savedViews list.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData
import com.nordetia.android.settings.repository.model.NotificationSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpikeAlertInboxViewsFlow(val flow: Flow<NotificationSettings>, val savedViews: List<SavedViewDTO>, val outer: SpikeAlertTransformLambda): Flow<InboxViewsData?> {
    override suspend fun collect(collector: FlowCollector<InboxViewsData?>) {
        flow.collect(SpikeAlertInboxViewsCollector(collector, this))
    }
}
