/*
 * Defines the contract for publishing-activity notification preferences: observable flows for the
 * overall state and for the approval and comment toggles, plus suspend actions that flip each
 * toggle.
 */
package com.nordetia.android.settings.notificationpreferences.publishing.activities.repository

import com.nordetia.android.settings.repository.SettingsRepository
import kotlinx.coroutines.flow.Flow

interface PublishingActivitiesNotificationsRepository {

    val allNotificationsStateFlow: Flow<SettingsRepository.State?>
    val postActivityApprovalsEnabledFlow: Flow<Boolean?>
    val postActivityCommentsEnabledFlow: Flow<Boolean?>
    suspend fun onToggleApproval()
    suspend fun onToggleComments()

}
