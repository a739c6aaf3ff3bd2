/*
 * Describes reading and toggling notification settings for publishing activities as observable
 * flows and suspending actions.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository
import kotlinx.coroutines.flow.Flow

interface PublishingActivitiesNotificationsRepository {

    fun getPostActivityCommentsEnabledFlow(): Flow<Boolean>

    /**
     * Unlike the comments flow, this one may emit null.
     */
    fun getPostActivityApprovalsEnabledFlow(): Flow<Boolean?>

    fun getAllNotificationsStateFlow(): Flow<SettingsRepository.State>

    suspend fun onToggleComments()

    suspend fun onToggleApproval()
}
