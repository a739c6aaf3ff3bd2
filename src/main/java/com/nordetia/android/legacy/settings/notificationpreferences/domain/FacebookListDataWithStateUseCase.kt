/*
 * Exposes Facebook notification settings as flows and applies per-profile notification toggles.
 * The repository's Facebook LiveData is turned into a Flow once, and both the card list flow and
 * the manage-all state flow are built on that one source, each also given a reference to this use
 * case. Each single toggle reads the current settings snapshot, rewrites one enabled profile id
 * collection and hands the result to the settings repository. The switch toggle chains all six,
 * and the closure classes in this package call back into these toggles and into the inbox
 * repository exposed here.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The inbox repository is internal rather than private because the manage-all closures reach
 * changeStateForType through it.
 */
class FacebookListDataWithStateUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    internal val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository
) {
    /**
     * asFlow gives each collector the latest value the LiveData holds, if any, and then its later
     * updates. Property initializers run top to bottom, so this must stay above the two closure
     * fields, or it would still be null when they capture it.
     */
    val faceBookNotifications: Flow<InboxSettingsData?> =
            inboxNetworkNotificationsRepository.facebookNotifications.asFlow()
    /**
     * Both derived flows share the single faceBookNotifications source. The public fields below
     * only expose the private instances under plain Flow types.
     */
    private val _facebookCardsFlow = FacebookListDataWithStateUseCaseSpecialInlinedMapClosure(faceBookNotifications, this)
    val facebookCardsFlow: Flow<List<NetworkCardState>?> = _facebookCardsFlow

    private val _faceBookManageAllState = FacebookListDataWithStateUseCaseSpecialInlinedMapClosure2(faceBookNotifications, this)

    val faceBookManageAllState: Flow<ManageAllState?> = _faceBookManageAllState

    // Each toggle adds or removes the profile id in one notification list; without settings it updates with null.
    internal fun toggleFBAdComment(cpId: Int, isChecked: Boolean) {
        // toMutableSet copies the current ids into a new set, so CpIdEnabler never works on the
        // stored collection itself. Any repeated ids collapse into one entry.
        val updated = settingsRepository.settingsDataLiveData.value?.let { settings ->
            val updatedEnabledCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.facebookAdComments.toMutableSet(), cpId, isChecked)
            settings.copy(enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(facebookAdComments = updatedEnabledCpIds))
        }
        settingsRepository.update(updated)
    }
    /**
     * Same pattern as the ad comment toggle, applied to facebookComments. The toggles below differ
     * only in the field they rewrite.
     */
    internal fun toggleFBComment(cpId: Int, isChecked: Boolean) {
        val updated = settingsRepository.settingsDataLiveData.value?.let { settings ->
            val updatedEnabledCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.facebookComments.toMutableSet(), cpId, isChecked)
            settings.copy(enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(facebookComments = updatedEnabledCpIds))
        }
        settingsRepository.update(updated)
    }

    internal fun toggleFBPosts(cpId: Int, isChecked: Boolean) {
        val updated = settingsRepository.settingsDataLiveData.value?.let { settings ->
            val updatedEnabledCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.facebookPosts.toMutableSet(), cpId, isChecked)
            settings.copy(enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(facebookPosts = updatedEnabledCpIds))
        }
        settingsRepository.update(updated)
    }

    internal fun toggleFBPM(cpId: Int, isChecked: Boolean) {
        val updated = settingsRepository.settingsDataLiveData.value?.let { settings ->
            val updatedEnabledCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.facebookPms.toMutableSet(), cpId, isChecked)
            settings.copy(enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(facebookPms = updatedEnabledCpIds))
        }
        settingsRepository.update(updated)
    }

    internal fun toggleFBPositive(cpId: Int, isChecked: Boolean) {
        val updated = settingsRepository.settingsDataLiveData.value?.let { settings ->
            val updatedEnabledCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.facebookPositiveReviews.toMutableSet(), cpId, isChecked)
            settings.copy(enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(facebookPositiveReviews = updatedEnabledCpIds))
        }
        settingsRepository.update(updated)
    }

    internal fun toggleFBNegative(cpId: Int, isChecked: Boolean) {
        val updated = settingsRepository.settingsDataLiveData.value?.let { settings ->
            val updatedEnabledCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.facebookNegativeReviews.toMutableSet(), cpId, isChecked)
            settings.copy(enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(facebookNegativeReviews = updatedEnabledCpIds))
        }
        settingsRepository.update(updated)
    }

    /**
     * Runs the six single toggles in order, giving six separate update calls. Each one re-reads
     * settingsDataLiveData.value rather than sharing one snapshot, so it builds on whatever value
     * the repository holds when it runs. For example, cpId 7 with isChecked true passes 7 and true
     * to comments, pms, ad comments, posts, positive and negative in turn.
     */
    internal fun toggleFBSwitch(cpId: Int, isChecked: Boolean) {
        toggleFBComment(cpId, isChecked)
        toggleFBPM(cpId, isChecked)
        toggleFBAdComment(cpId, isChecked)
        toggleFBPosts(cpId, isChecked)
        toggleFBPositive(cpId, isChecked)
        toggleFBNegative(cpId, isChecked)
    }
}
