/*
 * Exposes the sent, queued and scheduled post-success notification switches as one state stream,
 * and writes switch changes back as settings updates. Reads come from three preference flows,
 * while each toggle method copies the current settings value held by the settings repository and
 * passes the edited copy to its update call.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.models.notifications.NotificationPublishingSettings
import com.nordetia.android.legacy.settings.notificationpreferences.data.NotificationPreferencesRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.SuccessfulPostState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.settings.repository.model.NotificationSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class SuccessfulPostUseCase @Inject constructor(
    notificationPreferencesRepository: NotificationPreferencesRepository,
    private val settingsRepository: SettingsRepository
) {
    private val isSendNowEnabledState =
        notificationPreferencesRepository.publishingSentPostSuccessEnabledFlow
    private val isQueuedEnabledState =
        notificationPreferencesRepository.publishingQueuedPostSuccessEnabledFlow
    private val isScheduledEnabledState =
        notificationPreferencesRepository.publishingScheduledPostSuccessEnabledFlow

    /**
     * Combine emits nothing until each of the three flows has emitted once, then emits a new state
     * with the latest values whenever any of them changes.
     */
    val successfulPostsNotificationSettingsFlow: Flow<SuccessfulPostState> =
        combine(
            isSendNowEnabledState, isQueuedEnabledState, isScheduledEnabledState
        ) { isSendNow, isQueued, isScheduled ->
            SuccessfulPostState(
                isScheduledEnabled = isScheduled,
                isQueuedEnabled = isQueued,
                isSendNowEnabled = isSendNow,
            )
        }

    fun onToggleSchedule(isEnabled: Boolean) {
        // Only receivePostScheduledSuccess changes; every other publishing setting keeps its
        // current value. If the settings value or its publishingSettings is null, the call does
        // nothing and update is never invoked.
        settingsRepository.settingsDataLiveData.value?.publishingSettings?.copy(
            receivePostScheduledSuccess = isEnabled
        )?.let { updatedNotificationSettings ->
            settingsRepository.update(
                settingsRepository.settingsDataLiveData.value?.copy(
                    publishingSettings = updatedNotificationSettings
                )
            )
        }
    }

    /**
     * Same copy-and-update steps as onToggleSchedule, changing only receivePostQueuedSuccess.
     */
    fun onToggleQueued(isEnabled: Boolean) {
        settingsRepository.settingsDataLiveData.value?.publishingSettings?.copy(
            receivePostQueuedSuccess = isEnabled
        )?.let { updatedNotificationSettings ->
            settingsRepository.update(
                settingsRepository.settingsDataLiveData.value?.copy(
                    publishingSettings = updatedNotificationSettings
                )
            )
        }
    }

    /**
     * Same copy-and-update steps, changing only receivePostSentSuccess, the setting shown as
     * isSendNowEnabled.
     */
    fun onToggleSendNow(isEnabled: Boolean) {
        settingsRepository.settingsDataLiveData.value?.publishingSettings?.copy(
            receivePostSentSuccess = isEnabled
        )?.let { updatedNotificationSettings ->
            settingsRepository.update(
                settingsRepository.settingsDataLiveData.value?.copy(
                    publishingSettings = updatedNotificationSettings
                )
            )
        }
    }
}
