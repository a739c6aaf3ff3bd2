/*
 * Exposes TripAdvisor notification settings as flows for the UI and writes per-profile star-level
 * toggles back to the settings repository. The repository's LiveData becomes one flow, and two
 * derived flows are built from it: card states and a manage-all state. Each derived flow is handed
 * this instance so its callbacks can reach the toggle methods. Each toggle reads the current
 * settings snapshot, replaces one star-level set of enabled customer profiles, and writes the
 * whole copy back.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class TripadvisorListDataWithStateUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    internal val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository
) {
    /**
     * Must stay above the derived flows: property initializers run in declaration order, so moving
     * it below them would hand them null.
     */
    val tripadvisorNotifications: Flow<InboxNetworkNotificationsRepository.InboxSettingsData> =
        inboxNetworkNotificationsRepository.tripadvisorNotifications.asFlow()
    /**
     * Passes this while the constructor is still running; at this point _tripadvisorNotifications
     * and the two public flows below are still unset.
     */
    private val _tripadvisorCardsFlow: Flow<List<NetworkCardState>> =
        TripadvisorListDataWithStateUseCaseSpecialInlinedMapClosure(tripadvisorNotifications, this)
    val tripadvisorCardsFlow: Flow<List<NetworkCardState>> = _tripadvisorCardsFlow
    private val _tripadvisorNotifications: Flow<ManageAllState> =
        TripadvisorListDataWithStateUseCaseSpecialInlinedMapClosure2(tripadvisorNotifications, this)
    val tripadvisorManageAllState: Flow<ManageAllState> = _tripadvisorNotifications

    /**
     * Applies one on/off value to all five star levels for a profile. Each call reads
     * settingsDataLiveData.value afresh, so the later calls keep the earlier changes only if
     * update makes its result visible there before returning.
     */
    internal fun toggleTASwitch(cpId: Int, isChecked: Boolean) {
        toggleTAOneStar(cpId, isChecked)
        toggleTATwoStar(cpId, isChecked)
        toggleTAThreeStar(cpId, isChecked)
        toggleTAFourStar(cpId, isChecked)
        toggleTAFiveStar(cpId, isChecked)
    }

    /**
     * Copies the one-star set into a mutable set and lets CpIdEnabler compute the new set from
     * cpId and isChecked. The result goes into copies of the settings and of
     * enabledCustomerProfiles, so the current value is not altered in place. The other four
     * toggles follow the same steps for their own star level.
     */
    internal fun toggleTAOneStar(cpId: Int, isChecked: Boolean) {
        val settings = settingsRepository.settingsDataLiveData.value?.let { value ->
            val updatedEnabledCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                value.enabledCustomerProfiles.taOneStarReviews.toMutableSet(), cpId, isChecked
            )
            value.copy(enabledCustomerProfiles = value.enabledCustomerProfiles.copy(taOneStarReviews = updatedEnabledCpIds))
        }
        // When no settings value is loaded yet, settings is null and update still receives that
        // null.
        settingsRepository.update(settings)
    }

    internal fun toggleTATwoStar(cpId: Int, isChecked: Boolean) {
        val settings = settingsRepository.settingsDataLiveData.value?.let { value ->
            val updatedEnabledCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                value.enabledCustomerProfiles.taTwoStarReviews.toMutableSet(), cpId, isChecked
            )
            value.copy(enabledCustomerProfiles = value.enabledCustomerProfiles.copy(taTwoStarReviews = updatedEnabledCpIds))
        }
        settingsRepository.update(settings)
    }

    internal fun toggleTAThreeStar(cpId: Int, isChecked: Boolean) {
        val settings = settingsRepository.settingsDataLiveData.value?.let { value ->
            val updatedEnabledCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                value.enabledCustomerProfiles.taThreeStarReviews.toMutableSet(), cpId, isChecked
            )
            value.copy(enabledCustomerProfiles = value.enabledCustomerProfiles.copy(taThreeStarReviews = updatedEnabledCpIds))
        }
        settingsRepository.update(settings)
    }

    internal fun toggleTAFourStar(cpId: Int, isChecked: Boolean) {
        val settings = settingsRepository.settingsDataLiveData.value?.let { value ->
            val updatedEnabledCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                value.enabledCustomerProfiles.taFourStarReviews.toMutableSet(), cpId, isChecked
            )
            value.copy(enabledCustomerProfiles = value.enabledCustomerProfiles.copy(taFourStarReviews = updatedEnabledCpIds))
        }
        settingsRepository.update(settings)
    }

    internal fun toggleTAFiveStar(cpId: Int, isChecked: Boolean) {
        val settings = settingsRepository.settingsDataLiveData.value?.let { value ->
            val updatedEnabledCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                value.enabledCustomerProfiles.taFiveStarReviews.toMutableSet(), cpId, isChecked
            )
            value.copy(enabledCustomerProfiles = value.enabledCustomerProfiles.copy(taFiveStarReviews = updatedEnabledCpIds))
        }
        settingsRepository.update(settings)
    }
}
