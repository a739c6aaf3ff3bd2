/*
 * Exposes the repository's GMB notification data as a Flow and rewrites the stored settings'
 * enabled customer-profile id sets for the one- through five-star review categories. Each
 * star-level toggle reads the current settings value, copies the matching set, passes it to
 * getUpdatedEnabledCpIds with the id and checked flag, and writes a new settings copy back through
 * settingsRepository.update. toggleGMBSwitch applies one id and flag to all five levels in order.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.domain.CpIdEnabler.Companion.getUpdatedEnabledCpIds
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GmbListDataWithStateUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository
) {

    /**
     * asFlow turns the repository's LiveData into a Flow, so callers collect updates with
     * coroutines instead of observing LiveData.
     */
    val gmbNotifications: Flow<InboxNetworkNotificationsRepository.InboxSettingsData> =
        inboxNetworkNotificationsRepository.gmbNotifications.asFlow()

    private fun toggleGMBOneStar(gmbCpId: Int, gmbChecked: Boolean, ) {
        // When the LiveData holds no value, run is skipped and null is what update receives;
        // otherwise the modified copy built in the block becomes settings.
        val settings = settingsRepository.settingsDataLiveData.value?.run {
            // toMutableSet builds a new set, so the id set inside the current settings object is
            // not changed in place.
            val updatedGmbOneStarIds = enabledCustomerProfiles.gmbOneStarReviews
                .toMutableSet()
                .let {
                    getUpdatedEnabledCpIds(it, gmbCpId, gmbChecked)
                }
            // Both the outer settings and the nested enabledCustomerProfiles are copied, and only
            // gmbOneStarReviews is replaced, so the other four star sets carry over unchanged.
            this.copy(enabledCustomerProfiles = this.enabledCustomerProfiles.copy(gmbOneStarReviews = updatedGmbOneStarIds))
        }
        settingsRepository.update(settings)
    }

    private fun toggleGMBTwoStar(gmbCpId: Int, gmbChecked: Boolean) {
        val settings = settingsRepository.settingsDataLiveData.value?.run {
            val updatedGmbTwoStarIds = enabledCustomerProfiles.gmbTwoStarReviews
                .toMutableSet()
                .let {
                    getUpdatedEnabledCpIds(it, gmbCpId, gmbChecked)
                }
            this.copy(enabledCustomerProfiles = this.enabledCustomerProfiles.copy(gmbTwoStarReviews = updatedGmbTwoStarIds))
        }
        settingsRepository.update(settings)
    }

    private fun toggleGMBThreeStar(gmbCpId: Int, gmbChecked: Boolean) {
        val settings = settingsRepository.settingsDataLiveData.value?.run {
            val updatedGmbThreeStarIds = enabledCustomerProfiles.gmbThreeStarReviews
                .toMutableSet()
                .let {
                    getUpdatedEnabledCpIds(it, gmbCpId, gmbChecked)
                }
            this.copy(enabledCustomerProfiles = this.enabledCustomerProfiles.copy(gmbThreeStarReviews = updatedGmbThreeStarIds))
        }
        settingsRepository.update(settings)
    }

    private fun toggleGMBFourStar(gmbCpId: Int, gmbChecked: Boolean) {
        val settings = settingsRepository.settingsDataLiveData.value?.run {
            val updatedGmbFourStarIds = enabledCustomerProfiles.gmbFourStarReviews
                .toMutableSet()
                .let {
                    getUpdatedEnabledCpIds(it, gmbCpId, gmbChecked)
                }
            this.copy(enabledCustomerProfiles = this.enabledCustomerProfiles.copy(gmbFourStarReviews = updatedGmbFourStarIds))
        }
        settingsRepository.update(settings)
    }

    private fun toggleGMBFiveStar(gmbCpId: Int, gmbChecked: Boolean) {
        val settings = settingsRepository.settingsDataLiveData.value?.run {
            val updatedGmbFiveStarIds = enabledCustomerProfiles.gmbFiveStarReviews
                .toMutableSet()
                .let {
                    getUpdatedEnabledCpIds(it, gmbCpId, gmbChecked)
                }
            this.copy(enabledCustomerProfiles = this.enabledCustomerProfiles.copy(gmbFiveStarReviews = updatedGmbFiveStarIds))
        }
        settingsRepository.update(settings)
    }

    /**
     * Each call re-reads settingsDataLiveData.value rather than sharing one snapshot, so with cpId
     * 7 and checked true, the five star sets go through getUpdatedEnabledCpIds one after another,
     * from one star to five.
     */
    private fun toggleGMBSwitch(cpId: Int, checked: Boolean) {
        toggleGMBOneStar(cpId, checked)
        toggleGMBTwoStar(cpId, checked)
        toggleGMBThreeStar(cpId, checked)
        toggleGMBFourStar(cpId, checked)
        toggleGMBFiveStar(cpId, checked)
    }
}
