/*
 * Turns each NotificationSettings value into spike alert data for the inbox-type saved views, or
 * into null. Each settings value is combined with the saved views held by the owning
 * SpikeAlertInboxViewsFlow, and exactly one result, which may be null, is emitted downstream for
 * each settings value.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import com.nordetia.android.enums.engagement.SavedViewType
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData
import com.nordetia.android.settings.repository.model.NotificationSettings

import kotlinx.coroutines.flow.FlowCollector

class SpikeAlertInboxViewsCollector(val collector: FlowCollector<InboxViewsData?>, val outer: SpikeAlertInboxViewsFlow): FlowCollector<NotificationSettings> {
    override suspend fun emit(value: NotificationSettings) {
        val settings = value
        // Only views of type SavedViewType.Inbox are kept, and toSet drops DTOs that are equal to
        // one another.
        val savedViews = outer.savedViews.filter{ savedView -> savedView.type == SavedViewType.Inbox }.toSet()

        // Null is emitted when the permission check returns false or when no inbox view remains;
        // for example, three saved views that are all of other types give null.
        val inboxViewsData = if (outer.outer.globalData.permissionHelper.hasSpikeAlertsPermissions() == false || savedViews.isEmpty()) null else {
            val enabledSavedViews = savedViews.asSequence().map(SpikeAlertInboxViewIdMapper).toSet()
            val enabledInboxViewsAlert = settings.enabledInboxViewsAlert
            // The outer chain runs from the flow to the transform lambda, then to the closure, and
            // finally to the repository, whose getStateForSets compares the view ids with the
            // enabled alert ids.
            val isAnyEnabled = outer.outer.outer.outer.getStateForSets(enabledSavedViews, enabledInboxViewsAlert)
            val savedViewsData = savedViews.map{ savedView ->
                val isEnabled = settings.enabledInboxViewsAlert.contains(savedView.id)
                InboxViewData(savedView, isEnabled)
            }
            InboxViewsData(savedViewsData, isAnyEnabled)
        }

        collector.emit(inboxViewsData)
    }
}
