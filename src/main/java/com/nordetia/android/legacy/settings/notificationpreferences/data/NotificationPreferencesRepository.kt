/*
 * Declares the contract for notification preference data: one setter for the news-and-updates
 * switch, Boolean flows for single switches, SettingsRepository.State flows for grouped sections,
 * and a nested repository for inbox network notifications. How values are stored or combined is
 * left to implementations.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository
import kotlinx.coroutines.flow.Flow

interface NotificationPreferencesRepository {
    /**
     * This is the only setter here; every other preference in this interface can only be observed.
     */
    fun toggleNewsAndUpdated(enabled: Boolean)

    val conversationCommentsEnabledFlow: Flow<Boolean>

    val sproutNewsAndUpdatesVisibilityFlow: Flow<Boolean>

    val allNotificationsStateFlow: Flow<SettingsRepository.State>

    val conversationCommentFlow: Flow<Boolean>

    val conversationMentionFlow: Flow<Boolean>

    val inboxMonitoringEnabledFlow: Flow<Boolean>

    val inboxReplyApprovalsFlow: Flow<Boolean>

    val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository

    /**
     * Emits a whole list of states at once, unlike single-State flows such as
     * allNotificationsStateFlow.
     */
    val networkActivityStateFlow: Flow<List<SettingsRepository.State>>

    val inboxMonitoringStateFlow: Flow<List<SettingsRepository.State>>

    val sproutNewAndUpdatesEnabledFlow: Flow<Boolean>

    val conversationMentionsEnabledFlow: Flow<Boolean>

    val publishingActivitiesStateFlow: Flow<SettingsRepository.State>

    val instagramPublishingEnabledFlow: Flow<Boolean>

    val publishingPostFailedEnabledFlow: Flow<Boolean>

    val publishingPostSuccessStateFlow: Flow<SettingsRepository.State>

    val publishingSentPostSuccessEnabledFlow: Flow<Boolean>

    val publishingQueuedPostSuccessEnabledFlow: Flow<Boolean>

    val publishingScheduledPostSuccessEnabledFlow: Flow<Boolean>
}
