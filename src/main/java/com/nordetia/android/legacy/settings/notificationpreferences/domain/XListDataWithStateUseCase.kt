/*
 * Exposes X notification settings as flows and writes per-profile switch changes back to the
 * settings repository. xNotifications turns the repository's LiveData into a Flow, and both the
 * card and manage-all flows are built from it together with this use case, which the closure
 * classes in this package call back into. Each toggle reads the current settings snapshot, copies
 * it with one set of profile ids changed, and passes the result to settingsRepository.update.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.settings.repository.model.NotificationSettings
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class XListDataWithStateUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    internal val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository
) {

    /**
     * asFlow re-emits the LiveData's latest value to each collector; this property must stay above
     * the derived flows because Kotlin initializes properties in declaration order.
     */
    val xNotifications: Flow<InboxNetworkNotificationsRepository.InboxSettingsData> =
        inboxNetworkNotificationsRepository.xNotifications.asFlow()

    /**
     * Receives this use case so that each card's switch callbacks can reach the toggle methods
     * below.
     */
    private val _xCardsFlow: Flow<List<NetworkCardState>> =
        XListDataWithStateUseCaseSpecialInlinedMapClosure(xNotifications, this)

    val xCardsFlow: Flow<List<NetworkCardState>> = _xCardsFlow

    /**
     * Built the same way; the manage-all closures reach inboxNetworkNotificationsRepository
     * through this use case, so that field has to stay internal.
     */
    private val _xManageAllState: Flow<ManageAllState> =
        XListDataWithStateUseCaseSpecialInlinedMapClosure2(xNotifications, this)

    val xManageAllState: Flow<ManageAllState> = _xManageAllState

    internal fun toggleXDM(cpId: Int, isChecked: Boolean) {
        // Reads the current value synchronously; if the LiveData holds nothing yet, let is skipped
        // and null is passed to update.
        val settings: NotificationSettings? = settingsRepository.settingsDataLiveData.value?.let {
            val dms = CpIdEnabler.getUpdatedEnabledCpIds(it.enabledCustomerProfiles.twitterDms.toMutableSet(), cpId, isChecked)

            // copy keeps every other field and replaces only the twitterDms set, so the other
            // three categories keep their ids.
            it.copy(enabledCustomerProfiles = it.enabledCustomerProfiles.copy(twitterDms = dms))
        }

        settingsRepository.update(settings)
    }

    internal fun toggleXMentions(cpId: Int, isChecked: Boolean) {
        val settings: NotificationSettings? = settingsRepository.settingsDataLiveData.value?.let {
            // Same read-copy-update pattern as toggleXDM, applied to twitterMentions.
            val mentions = CpIdEnabler.getUpdatedEnabledCpIds(it.enabledCustomerProfiles.twitterMentions.toMutableSet(), cpId, isChecked)

            it.copy(enabledCustomerProfiles = it.enabledCustomerProfiles.copy(twitterMentions = mentions))
        }

        settingsRepository.update(settings)
    }

    internal fun toggleXRepost(cpId: Int, isChecked: Boolean) {
        val settings: NotificationSettings? = settingsRepository.settingsDataLiveData.value?.let {
            // Same pattern again, applied to twitterRetweets.
            val retweets = CpIdEnabler.getUpdatedEnabledCpIds(it.enabledCustomerProfiles.twitterRetweets.toMutableSet(), cpId, isChecked)

            it.copy(enabledCustomerProfiles = it.enabledCustomerProfiles.copy(twitterRetweets = retweets))
        }

        settingsRepository.update(settings)
    }

    internal fun toggleXRepostWithComments(cpId: Int, isChecked: Boolean) {
        val settings: NotificationSettings? = settingsRepository.settingsDataLiveData.value?.let {
            // Same pattern again, applied to twitterRetweetsWithComment.
            val commentedRetweets = CpIdEnabler.getUpdatedEnabledCpIds(it.enabledCustomerProfiles.twitterRetweetsWithComment.toMutableSet(), cpId, isChecked)

            it.copy(enabledCustomerProfiles = it.enabledCustomerProfiles.copy(twitterRetweetsWithComment = commentedRetweets))
        }

        settingsRepository.update(settings)
    }

    // Applies the same switch state to every X notification category of the profile
    internal fun toggleXSwitch(cpId: Int, isChecked: Boolean) {
        // These are four separate read-copy-update cycles, and each one rereads
        // settingsDataLiveData. A later step keeps an earlier step's change only if update has
        // refreshed that value by the time of the next read.
        toggleXDM(cpId, isChecked)
        toggleXMentions(cpId, isChecked)
        toggleXRepost(cpId, isChecked)
        toggleXRepostWithComments(cpId, isChecked)
    }
}
