/*
 * Declares the contract for observing and changing notification preferences as Flows: single
 * switches are Boolean flows, while grouped settings are SettingsRepository.State flows. Inbox
 * network and task preferences are handed off to their own repositories, and toggleNewsAndUpdated
 * is the only write declared here.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository
import com.nordetia.android.settings.notificationpreferences.tasks.repository.TaskNotificationsRepository
import com.nordetia.android.settings.repository.SettingsRepository
import kotlinx.coroutines.flow.Flow

interface NotificationPreferencesRepository {
    val allNotificationsStateFlow: Flow<SettingsRepository.State>
    val inboxMonitoringEnabledFlow: Flow<Boolean>

    val inboxReplyApprovalsFlow: Flow<Boolean>

    val sproutNewAndUpdatesEnabledFlow: Flow<Boolean>

    val publishingActivitiesStateFlow: Flow<SettingsRepository.State>

    val publishingSentPostSuccessEnabledFlow: Flow<Boolean>
    val publishingQueuedPostSuccessEnabledFlow: Flow<Boolean>
    val publishingPostFailedEnabledFlow: Flow<Boolean>
    val publishingScheduledPostSuccessEnabledFlow: Flow<Boolean>
    val instagramPublishingEnabledFlow: Flow<Boolean>

    val publishingPostSuccessStateFlow: Flow<SettingsRepository.State>

    /**
     * Per-network inbox preferences are reached through this repository, not through flows
     * declared here.
     */
    val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository

    val taskNotificationsRepository: TaskNotificationsRepository

    /**
     * Callers pass the target value instead of asking for the current one to be inverted.
     */
    fun toggleNewsAndUpdated(enabled: Boolean)
}
