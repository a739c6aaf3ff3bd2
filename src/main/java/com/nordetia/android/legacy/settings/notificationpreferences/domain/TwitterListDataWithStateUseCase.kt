/*
 * Exposes the per-profile notification settings as flows and applies per-profile switch changes.
 * twitterNotifications turns the repository's LiveData into a Flow, and both derived flows are
 * built from it together with this instance. Each toggle reads the current settings snapshot,
 * replaces one set of enabled cpIds through CpIdEnabler, and writes the copy back with
 * SettingsRepository.update.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * inboxNetworkNotificationsRepository is internal so the manage-all callbacks in this package can
 * call changeStateForType on it through the use case.
 */
class TwitterListDataWithStateUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    internal val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository
) {

    /**
     * asFlow observes the LiveData only while collected and gives each new collector its latest
     * value. It must stay above the two derived flows because property initializers run in order,
     * and it would still be null when they are built.
     */
    val twitterNotifications: Flow<InboxNetworkNotificationsRepository.InboxSettingsData> =
        inboxNetworkNotificationsRepository.getTwitterNotifications().asFlow()

    private val _twitterCardsFlow: Flow<List<NetworkCardState>> =
        TwitterListDataWithStateUseCaseSpecialInlinedMapClosure(twitterNotifications, this)
    val twitterCardsFlow = _twitterCardsFlow

    private val _twitterManageAllState: Flow<ManageAllState> =
        TwitterListDataWithStateUseCaseSpecialInlinedMapClosure2(twitterNotifications, this)
    val twitterManageAllState = _twitterManageAllState

    internal fun toggleTwitterDM(cpId: Int, isChecked: Boolean) {
        // This reads a one-off snapshot, not a subscription. When the LiveData has no value yet,
        // the let block is skipped and update receives null.
        val currentSettings = settingsRepository.settingsDataLiveData.value
        val notificationSettings = currentSettings?.let { settings ->
            val cpSettings = settings.enabledCustomerProfiles.twitterDms.toMutableSet()
            val toggledSet = CpIdEnabler.getUpdatedEnabledCpIds(cpSettings, cpId, isChecked)
            // copy replaces only twitterDms and carries every other field over unchanged.
            settings.copy(
                enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(twitterDms = toggledSet)
            )
        }
        settingsRepository.update(notificationSettings)
    }

    /**
     * Same read-copy-update as toggleTwitterDM, on twitterMentions; the next two methods repeat it
     * for retweets and retweets with comment.
     */
    internal fun toggleTwitterMentions(cpId: Int, isChecked: Boolean) {
        val currentSettings = settingsRepository.settingsDataLiveData.value
        val notificationSettings = currentSettings?.let { settings ->
            val cpSettings = settings.enabledCustomerProfiles.twitterMentions.toMutableSet()
            val toggledSet = CpIdEnabler.getUpdatedEnabledCpIds(cpSettings, cpId, isChecked)
            settings.copy(
                enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(twitterMentions = toggledSet)
            )
        }
        settingsRepository.update(notificationSettings)
    }

    internal fun toggleTwitterRetweet(cpId: Int, isChecked: Boolean) {
        val currentSettings = settingsRepository.settingsDataLiveData.value
        val notificationSettings = currentSettings?.let { settings ->
            val cpSettings = settings.enabledCustomerProfiles.twitterRetweets.toMutableSet()
            val toggledSet = CpIdEnabler.getUpdatedEnabledCpIds(cpSettings, cpId, isChecked)
            settings.copy(
                enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(twitterRetweets = toggledSet)
            )
        }
        settingsRepository.update(notificationSettings)
    }

    internal fun toggleTwitterRetweetWithComments(cpId: Int, isChecked: Boolean) {
        val currentSettings = settingsRepository.settingsDataLiveData.value
        val notificationSettings = currentSettings?.let { settings ->
            val cpSettings = settings.enabledCustomerProfiles.twitterRetweetsWithComment.toMutableSet()
            val toggledSet = CpIdEnabler.getUpdatedEnabledCpIds(cpSettings, cpId, isChecked)
            settings.copy(
                enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(twitterRetweetsWithComment = toggledSet)
            )
        }
        settingsRepository.update(notificationSettings)
    }

    /**
     * Applies one value to all four sets of a profile as four separate update calls, in the order
     * DM, mentions, retweets, then retweets with comment. Each call re-reads
     * settingsDataLiveData.value rather than sharing one snapshot.
     */
    internal fun toggleTwitterSwitch(cpId: Int, isChecked: Boolean) {
        toggleTwitterDM(cpId, isChecked)
        toggleTwitterMentions(cpId, isChecked)
        toggleTwitterRetweet(cpId, isChecked)
        toggleTwitterRetweetWithComments(cpId, isChecked)
    }
}
