/*
 * Builds the per-rating review notification screen data for a list of networks: given any
 * GlobalData, which it does not read, it maps the repo's settings LiveData so each
 * NotificationSettings emission is joined with the repo's current network list. Each of the five
 * rating id sets is trimmed to the networks' ids and turned into a display state, each network
 * gets its five flags and a combined state, and the five rating states feed one overall state.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.GmbData
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.GmbListDataWithState
import com.nordetia.android.settings.repository.SettingsRepository.State
import com.nordetia.android.settings.repository.model.NotificationSettings

class InboxNetworkNotificationsRepoImplGetGmbNotificationsLiveDataInlinedSwitchMapClosure(private val repo: InboxNetworkNotificationsRepoImpl) :
    Function<GlobalData, LiveData<InboxSettingsData?>> {
    override fun apply(it: GlobalData): LiveData<InboxSettingsData?> {
        return repo._settingsDataLiveData.map { settings: NotificationSettings ->
            val networkList = repo.gmbNetworks.value
            if (networkList.isNullOrEmpty()) {
                // With a null or empty network list, the emitted value is null instead of a list
                // result.
                return@map null
            }
            // Ids pass through the mapper and then the filter object, and collecting into a set
            // drops duplicate ids.
            val allCpIds = networkList
                .asSequence()
                .map(GmbAllCpIdsMapper)
                .filter(InboxNetworkNotificationsRepoImplGetGmbNotificationsLiveDataAllCpIdsClosure1x1x2)
                .toSet()
            // Each rating set keeps only ids present in allCpIds, so ids of profiles outside this
            // network list never affect the states computed below.
            val gmbOneStarReviews = settings.enabledCustomerProfiles.gmbOneStarReviews
                .asSequence()
                .filter { it in allCpIds }
                .toSet()
            val oneStarDisplayState = repo.getStateForSets(allCpIds, gmbOneStarReviews)
            val gmbTwoStarReviews = settings.enabledCustomerProfiles.gmbTwoStarReviews
                .asSequence()
                .filter { it in allCpIds }
                .toSet()
            val twoStarDisplayState = repo.getStateForSets(allCpIds, gmbTwoStarReviews)
            val gmbThreeStarReviews = settings.enabledCustomerProfiles.gmbThreeStarReviews
                .asSequence()
                .filter { it in allCpIds }
                .toSet()
            val threeStarDisplayState = repo.getStateForSets(allCpIds, gmbThreeStarReviews)
            val gmbFourStarReviews = settings.enabledCustomerProfiles.gmbFourStarReviews
                .asSequence()
                .filter { it in allCpIds }
                .toSet()
            val fourStarDisplayState = repo.getStateForSets(allCpIds, gmbFourStarReviews)
            val gmbFiveStarReviews = settings.enabledCustomerProfiles.gmbFiveStarReviews
                .asSequence()
                .filter { it in allCpIds }
                .toSet()
            val fiveStarDisplayState = repo.getStateForSets(allCpIds, gmbFiveStarReviews)
            // Every network in the list is mapped, even one whose id the filter dropped; since the
            // rating sets only hold allCpIds members, such a network gets five false flags and
            // AllOff. Example: an id found in only the one and five star sets gives SomeOn.
            val allStar = networkList.map {
                val cpId = it.cpId
                val oneStar = cpId in gmbOneStarReviews
                val twoStar = cpId in gmbTwoStarReviews
                val threeStar = cpId in gmbThreeStarReviews
                val fourStar = cpId in gmbFourStarReviews
                val fiveStar = cpId in gmbFiveStarReviews
                // Per network: every rating enabled, none enabled, or a mix
                val gmbStarState = if (
                    oneStar &&
                    twoStar &&
                    threeStar &&
                    fourStar &&
                    fiveStar
                ) {
                    State.AllOn
                } else if (
                    !oneStar &&
                    !twoStar &&
                    !threeStar &&
                    !fourStar &&
                    !fiveStar
                ) {
                    State.AllOff
                } else {
                    State.SomeOn
                }
                return@map GmbData(
                    gmbData = it,
                    starOneState = oneStar,
                    starTwoState = twoStar,
                    starThreeState = threeStar,
                    starFourState = fourStar,
                    starFiveState = fiveStar,
                    state = gmbStarState
                )
            }
            // The overall state is derived only from the five rating states, not from the
            // per-network states built above.
            val allState = repo.getStateFromAll(
                oneStarDisplayState,
                twoStarDisplayState,
                threeStarDisplayState,
                fourStarDisplayState,
                fiveStarDisplayState
            )
            return@map GmbListDataWithState(
                networks = allStar,
                oneStar = oneStarDisplayState,
                twoStar = twoStarDisplayState,
                threeStar = threeStarDisplayState,
                fourStar = fourStarDisplayState,
                fiveStar = fiveStarDisplayState,
                state = allState
            )
        }
    }
}
