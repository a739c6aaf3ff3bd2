/*
 * Logs analytics for the sent-details screen. Post-activity events go straight to the analytics
 * provider. Invoking the use case launches a main-dispatcher coroutine that waits for the first
 * notification state, derived from the group list and notification preferences, and logs one
 * ShareEvent with it. The network key is taken from the sent config's value at construction time.
 */
package com.nordetia.android.legacy.publishing.sent.domain

import androidx.lifecycle.LiveData
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.publishing.sent.analytics.PostActivityEvent
import com.nordetia.android.legacy.publishing.sent.analytics.ShareEvent
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository
import com.nordetia.android.legacy.publishing.sent.filter.repository.model.SentConfigDTO
import com.nordetia.android.legacy.settings.notificationpreferences.data.NotificationPreferencesRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SentDetailsAnalyticsUseCase  @Inject constructor(
    val analyticsProvider: Analytics.AnalyticsProvider,
    val groupRepository: GroupRepository,
    val filterRepository: SentConfigRepository,
    val notificationPreferencesRepository: NotificationPreferencesRepository
) {
    val scope = CoroutineScope(Job() + Dispatchers.Main)

    // Emits null when the user only has personal groups
    @OptIn(ExperimentalCoroutinesApi::class)
    private val enabledNotificationsStateFlow: Flow<SettingsRepository.State?> = groupRepository.groupsFlow.flatMapLatest { groups ->
        notificationPreferencesRepository.allNotificationsStateFlow.map {
            // Only non-personal groups count, so an empty group list also yields null;
            // flatMapLatest restarts this mapping whenever the group list changes.
            if (groups.filter { it !is GroupDTO.PersonalGroup }.isEmpty()) { null } else it
        }
    }

    private val sentConfig: LiveData<SentConfigDTO?> = filterRepository.configLiveData
    /**
     * Read once when the object is built; it is null if the config LiveData has no value yet, and
     * later config changes are not picked up.
     */
    private val networkApiKey = sentConfig.value?.enabledNetworkType?.apiKey

    private fun sendAnalytics(event: Event) {
        analyticsProvider.log(event)
    }

    fun sendPostActivityAnalytics(action: String) {
        sendAnalytics(PostActivityEvent(action))
    }

    operator fun invoke(method: String?): Job {
        return scope.launch {
            enabledNotificationsStateFlow.collect {
                // A null value from the flow and AllOff both count as notifications disabled.
                val hasNotificationsEnabled = it != null && it != SettingsRepository.State.AllOff
                sendAnalytics(ShareEvent(method = method, network = networkApiKey, notificationsEnabled = hasNotificationsEnabled))
                // Cancelling the scope ends the collect after its first value, so each launch logs
                // at most one ShareEvent.
                scope.cancel()
            }
        }
    }
}
