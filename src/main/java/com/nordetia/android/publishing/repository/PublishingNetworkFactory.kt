/*
 * Turns a GlobalData snapshot into two cached, filtered network lists, one for the current group
 * and one for all groups of the current customer. make runs both filter pipelines on the IO
 * scheduler and writes each result into its field on the main thread; the caller owns the two
 * returned disposables. Until those results arrive, every lookup reads empty lists. The lookup
 * methods pick a list through getNetworksFor, so they depend on make having run.
 */
package com.nordetia.android.publishing.repository

import com.nordetia.android.application.RxModule
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.models.Group
import com.nordetia.android.models.Network
import com.nordetia.android.socialnetworks.Social
import com.nordetia.mobile.commons.models.MobileFeatures
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PublishingNetworkFactory @Inject constructor(@RxModule.IOScheduler private val ioScheduler: Scheduler,
                                                   @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler) {
    companion object {
        /**
         * Social types the publishing screens accept; a network whose type matches none of these
         * values is dropped.
         */
        @JvmField
        val SOCIALS = listOf(Social.TWITTER, Social.FACEBOOK, Social.LINKED_IN, Social.LINKED_IN_COMPANY, Social.INSTAGRAM,
                Social.INSTAGRAM_BUSINESS, Social.PINTEREST, Social.YOUTUBE, Social.GOOGLE_MY_BUSINESS)
    }

    // Order of Networks returned matter, so populate and set at the same time
    private var currentGroupNetworks: List<Network> = ArrayList()
    /**
     * Both fields are replaced as whole lists, never changed in place, so readers on the main
     * thread see either the old or the new list.
     */
    private var allGroupsNetworks: List<Network> = ArrayList()

    /**
     * The two pipelines are independent, so either field may be updated first; on an error the
     * field keeps its previous list and only a log line is written.
     */
    fun make(globalData: GlobalData): Array<out Disposable> {
        val currentGroupNetworksSub = filterNetworks(globalData.currentGroup.networks, globalData.featureFlags)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ filteredGroupNetworks ->
                    currentGroupNetworks = filteredGroupNetworks
                }, { e ->
                    Timber.e(e, "Unable to process networks from group: ${globalData.currentGroup.name}")
                })

        val allGroupsNetworksSub = concatenateNetworks(globalData.groupList, globalData.currentCustomerId, globalData.featureFlags)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ filteredGroupsNetworks ->
                    allGroupsNetworks = filteredGroupsNetworks
                }, { e ->
                    Timber.e(e, "Unable to process networks from customer: ${globalData.currentCustomerId}")
                })

        return arrayOf(currentGroupNetworksSub, allGroupsNetworksSub)
    }

    /**
     * Drops unknown and disabled networks, then sorts by social.
     */
    private fun filterNetworks(networks: List<Network>, featureFlags: MobileFeatures): Single<List<Network>> {
        return Observable.fromIterable(networks)
                .filter { network -> !isUnknownNetwork(network.type) }
                .filter { network -> isNetworkEnabled(network, featureFlags) }
                .toList()
                .map { filteredList ->
                    filteredList.sortBy { it.social }
                    filteredList
                }
    }

    // Networks of all groups belonging to the current customer, each profile (cp_id) only once
    private fun concatenateNetworks(groupList: List<Group>, currentGroupCustomerId: Int, featureFlags: MobileFeatures): Single<List<Network>> {
        // Created on each call and shared by the lambdas below, so duplicates are removed within
        // one run only.
        val addedCpIds = hashSetOf<Int?>()
        // The cp_id is recorded only after a network passes every filter, so a rejected network
        // does not block a later one with the same cp_id: a disabled personal Facebook profile
        // with cp_id 5 lets a later page with cp_id 5 through.
        return Observable.fromIterable(groupList)
                .filter { group -> group.customer?.id == currentGroupCustomerId }
                .flatMapIterable { it.networks }
                .filter { !(addedCpIds.contains(it.cp_id)) }
                .filter { !isUnknownNetwork(it.type) }
                .filter { isNetworkEnabled(it, featureFlags) }
                .map { addedCpIds.add(it.cp_id); it }
                .toList()
                .map { filteredNetworks ->
                    filteredNetworks.sortBy { it.social }
                    filteredNetworks
                }
    }

    private fun isNetworkEnabled(network: Network, featureFlags: MobileFeatures): Boolean {
        when (network.type) {
            // Personal Facebook profiles are excluded while the feature flag disables them
            Social.FACEBOOK.value -> {
                // Passes when fbType is "page" or the flag is off; fbType "profile" with the flag
                // on is rejected.
                if (!(network.fbType == "page" || !featureFlags.isDisableFbPersonalProfilesOn)) {
                    return false
                }
            }
            // Only allow posting for GMB profiles when the feature is on and post creation is enabled
            Social.GOOGLE_MY_BUSINESS.value -> {
                // A null post-disabled value counts as not disabled.
                if (!featureFlags.isGoogleMyBusinessAndroidOn || (network.isGoogleMyBusinessPostDisabled ?: false)) {
                    return false
                }
            }
        }
        return true
    }

    private fun isUnknownNetwork(type: String): Boolean = SOCIALS.none { it.value == type }

    fun getPreferredNetworkFrom(cpIds: List<Int?>): Network? {
        // This is the network whose social sorts first; among equal socials, the current group's
        // entry comes first.
        return getNetworksFrom(cpIds).firstOrNull()
    }

    fun getNetworksFrom(cpIds: List<Int?>): List<Network> {
        // Matches on cpId, while concatenateNetworks removes duplicates on cp_id.
        return getNetworksFor(PublishingManager.Section.ALL).filter { network ->
            cpIds.contains(network.cpId)
        }.sortedBy { it.social }
    }

    /**
     * With ALL, a network in both lists is found in the current group's list first.
     */
    fun getNetworkFor(networkId: Int): Network? {
        return getNetworksFor(PublishingManager.Section.ALL).firstOrNull { network ->
            network.id == networkId
        }
    }

    fun atLeastOneProfileAccessible(cpIds: List<Int?>): Boolean {
        // Only the all-groups list is checked, not the current group's.
        return allGroupsNetworks.any { cpIds.contains(it.cpId) }
    }

    fun getNetworksFor(section: PublishingManager.Section): List<Network> {
        return when (section) {
            PublishingManager.Section.DRAFTS -> allGroupsNetworks
            PublishingManager.Section.APPROVAL -> allGroupsNetworks
            PublishingManager.Section.QUEUE -> currentGroupNetworks
            PublishingManager.Section.COMPOSE -> currentGroupNetworks
            // The two lists are joined without removing duplicates, so a network can appear twice.
            PublishingManager.Section.ALL -> currentGroupNetworks + allGroupsNetworks
            else -> currentGroupNetworks
        }
    }
}
