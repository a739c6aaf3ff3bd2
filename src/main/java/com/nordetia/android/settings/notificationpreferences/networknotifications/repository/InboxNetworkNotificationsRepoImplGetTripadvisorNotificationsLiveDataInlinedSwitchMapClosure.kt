/*
 * Builds the Tripadvisor part of the inbox notification settings as a LiveData mapped from the
 * repository's settings LiveData. On each settings emission it matches the enabled
 * customer-profile ids for one- to five-star reviews against the cpIds of the repository's
 * Tripadvisor networks. It yields one entry per network with five flags and a combined state, plus
 * a state per rating and an overall state from the repository's helpers. It yields null when there
 * are no networks.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.settings.repository.SettingsRepository

/**
 * Implements the androidx Function that turns a GlobalData into a LiveData, taking all data and
 * state helpers from repo.
 */
internal class InboxNetworkNotificationsRepoImplGetTripadvisorNotificationsLiveDataInlinedSwitchMapClosure<I, O>(private val repo: InboxNetworkNotificationsRepoImpl) :
    Function<GlobalData?, LiveData<*>?> {

    /**
     * The input is not read. Each call returns a new mapped LiveData over
     * repo._settingsDataLiveData, and the block below runs on that source's emissions.
     */
    override fun apply(input: GlobalData?): LiveData<InboxSettingsData?> {
        val settingsDataMap: LiveData<InboxSettingsData?> =
            Transformations.map(repo._settingsDataLiveData) {
                // This is a snapshot read on each settings emission, so a change to taNetworks
                // alone does not rerun this block. Null counts as no networks.
                val taNetworks = repo.taNetworks.value ?: emptyList()
                // Dropping -1 means a network whose cpId is -1 never matches any star set and
                // always ends up AllOff.
                val allCpIds =
                    taNetworks.asSequence().map { it.cpId }.filter { it != -1 }.toSet()
                if (taNetworks.isNotEmpty()) {
                    // Each rating keeps only enabled ids that belong to the listed networks. For
                    // example, networks {1, 2} with taOneStarReviews [2, 5] give {2}, so ids of
                    // other networks cannot sway the states.
                    val oneStarCpIds =
                        it.enabledCustomerProfiles.taOneStarReviews.asSequence().filter { allCpIds.contains(it) }
                            .toSet()
                    // The same full set is compared with each rating's subset, and the five
                    // results feed both the section fields and getStateFromAll.
                    val oneStarState = repo.getStateForSets(allCpIds, oneStarCpIds)
                    val twoStarCpIds =
                        it.enabledCustomerProfiles.taTwoStarReviews.asSequence().filter { allCpIds.contains(it) }
                            .toSet()
                    val twoStarState = repo.getStateForSets(allCpIds, twoStarCpIds)
                    val threeStarCpIds =
                        it.enabledCustomerProfiles.taThreeStarReviews.asSequence().filter { allCpIds.contains(it) }
                            .toSet()
                    val threeStarState = repo.getStateForSets(allCpIds, threeStarCpIds)
                    val fourStarCpIds =
                        it.enabledCustomerProfiles.taFourStarReviews.asSequence().filter { allCpIds.contains(it) }
                            .toSet()
                    val fourStarState = repo.getStateForSets(allCpIds, fourStarCpIds)
                    val fiveStarCpIds =
                        it.enabledCustomerProfiles.taFiveStarReviews.asSequence().filter { allCpIds.contains(it) }
                            .toSet()
                    val fiveStarState = repo.getStateForSets(allCpIds, fiveStarCpIds)
                    val list = taNetworks.map {
                        val oneStarEnabled = oneStarCpIds.contains(it.cpId)
                        val twoStarEnabled = twoStarCpIds.contains(it.cpId)
                        val threeStarEnabled = threeStarCpIds.contains(it.cpId)
                        val fourStarEnabled = fourStarCpIds.contains(it.cpId)
                        val fiveStarEnabled = fiveStarCpIds.contains(it.cpId)
                        // For example, a cpId in all five sets gives AllOn, in none gives AllOff,
                        // and in only two gives SomeOn. Networks sharing a cpId get identical
                        // flags.
                        val state = if (oneStarEnabled && twoStarEnabled && threeStarEnabled && fourStarEnabled && fiveStarEnabled) {
                            SettingsRepository.State.AllOn
                        } else if (!oneStarEnabled && !twoStarEnabled && !threeStarEnabled && !fourStarEnabled && !fiveStarEnabled) {
                            SettingsRepository.State.AllOff
                        } else {
                            SettingsRepository.State.SomeOn
                        }
                        InboxSettingsData.TripadvisorData(it, oneStarEnabled, twoStarEnabled, threeStarEnabled, fourStarEnabled, fiveStarEnabled, state)
                    }
                    // Argument order matters: the list, then the one- to five-star states, then
                    // the overall state combined from those five.
                    InboxSettingsData.TripadvisorListDataWithState(
                        list,
                        oneStarState,
                        twoStarState,
                        threeStarState,
                        fourStarState,
                        fiveStarState,
                        repo.getStateFromAll(oneStarState, twoStarState, threeStarState, fourStarState, fiveStarState)
                    )
                } else {
                    // With no networks there is no Tripadvisor section, even if the settings list
                    // enabled profile ids.
                    null
                }
            }
        return settingsDataMap
    }
}
