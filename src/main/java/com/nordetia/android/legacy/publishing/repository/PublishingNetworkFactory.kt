/*
 * Keeps two cached, filtered network lists and answers publishing lookups from them. make()
 * subscribes two Rx pipelines on the IO scheduler, and each writes its list on the main-thread
 * scheduler. One list holds the current group's networks; the other holds the networks of every
 * group belonging to the current customer, deduplicated. Both pipelines drop types missing from
 * SOCIALS and networks that isNetworkEnabled rejects, then order the result by getSocialEnum().
 * Until make() has run and its results arrive, every getter sees empty lists.
 */
package com.nordetia.android.legacy.publishing.repository

import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.repository.PublishingManager.Section
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class PublishingNetworkFactory @Inject constructor(
        @RxModule.IOScheduler private val ioScheduler: Scheduler,
        @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) {

    /**
     * Written only from make()'s subscriptions; empty until the first emission.
     */
    private var currentGroupNetworks: List<Network> = ArrayList()
    private var allGroupsNetworks: List<Network> = ArrayList()

    /**
     * The caller owns the returned disposables and must dispose them. Calling make() again starts
     * new subscriptions, which overwrite both lists when they emit.
     */
    fun make(globalData: GlobalData): Array<Disposable> {
        val disposable1 = globalData.currentGroup.networks
                .filterNetworks()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ networks ->
                    currentGroupNetworks = networks
                }, { error ->
                    Timber.e(error, "Unable to process networks from group: ${globalData.currentGroup.name}")
                })

        val disposable2 = globalData.groupList
                .concatenateNetworks(globalData.currentCustomerId)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ networks ->
                    allGroupsNetworks = networks
                }, { error ->
                    Timber.e(error, "Unable to process networks from customer: ${globalData.currentCustomerId}")
                })
        return arrayOf(disposable1, disposable2)
    }

    private fun List<Network>.filterNetworks(): Single<List<Network>> {
        return Observable.fromIterable(this)
                .filter { !it.type.isUnknownNetwork() }
                .filter { it.isNetworkEnabled() }
                .toList()
                .map { list ->
                    return@map list.apply {
                        // Sorts the list built by toList in place; lists of zero or one element
                        // skip the sort.
                        if (size > 1) {this.sortBy { it.getSocialEnum() }}
                    }
                }
    }

    private fun List<Group>.concatenateNetworks(currentGroupCustomerId: Int): Single<List<Network>> {
        // Tracks cp_id values already emitted, so only the first network with a given cp_id is
        // kept.
        val networkIdSet = HashSet<Int>()
        // Groups with a null customer never match. For example, groups {cp 1,2} and {cp 2,3} yield
        // cp 1, 2, 3.
        return Observable.fromIterable(this)
                .filter { group -> group.customer?.id == currentGroupCustomerId }
                .flatMapIterable { it.networks }
                .filter { !networkIdSet.contains(it.cp_id) }
                .filter { !it.type.isUnknownNetwork() }
                .filter { it.isNetworkEnabled() }
                .map {
                    // The id is recorded only after the type and enabled filters pass. A rejected
                    // network therefore does not block a later one with the same cp_id.
                    networkIdSet.add(it.cp_id)
                    it
                }
                .toList()
                .map { list ->
                    return@map list.apply {
                        if (size > 1) {
                            this.sortBy { it.getSocialEnum() }
                        }
                    }
                }
    }

    private fun Network.isNetworkEnabled(): Boolean {
        return when {
            // A Facebook network passes only when fbType is exactly "page".
            type == SocialEnum.FACEBOOK.apiKey -> fbType == "page" // Filters out Facebook Profiles
            type == SocialEnum.GOOGLE_MY_BUSINESS.apiKey -> {
                // A null flag counts as enabled; only an explicit true excludes the location.
                if (isGoogleMyBusinessPostDisabled == true) {
                    // locations with posting disabled are filtered out
                    false
                } else {
                    true
                }
            }
            else -> true
        }
    }

    /**
     * Returns true if the network type is not one of [SOCIALS].
     */
    private fun String.isUnknownNetwork(): Boolean {
        // Does a linear scan, comparing this string to each apiKey in SOCIALS.
        return SOCIALS.find { it.apiKey == this } == null
    }

    fun getPreferredNetworkFrom(cpIds: List<Int>): Network? {
        // Returns null when nothing matches, otherwise the first network in getSocialEnum() order.
        return getNetworksFrom(cpIds).firstOrNull()
    }

    fun getNetworksFrom(cpIds: List<Int>): List<Network> {
        // ALL concatenates both lists, so a network present in both can appear twice.
        return getNetworksFor(PublishingManager.Section.ALL)
            .filter { cpIds.contains(it.cpId) }
            .sortedBy { it.getSocialEnum() }
    }

    fun getNetworkFor(networkId: Int): Network? {
        // Current-group networks are searched first, so their match wins.
        return getNetworksFor(PublishingManager.Section.ALL).find { it.id == networkId }
    }

    fun atLeastOneProfileAccessible(cpIds: List<Int>): Boolean {
        // Checks only the customer-wide list, not the current group.
        return allGroupsNetworks.any { cpIds.contains(it.cpId) }
    }

    fun getNetworksFor(section: PublishingManager.Section): List<Network> {
        return when (section) {
            Section.COMPOSE -> currentGroupNetworks
            Section.DRAFTS -> allGroupsNetworks
            Section.ALL -> currentGroupNetworks + allGroupsNetworks
            Section.APPROVAL -> allGroupsNetworks
            // Any other section falls back to the current group's networks.
            Section.QUEUE -> currentGroupNetworks
            else -> currentGroupNetworks
        }
    }

    companion object {
        /**
         * These are the only network types that are not treated as unknown, and only they survive
         * filtering.
         */
        @JvmField
        val SOCIALS = listOf(
                SocialEnum.X,
                SocialEnum.FACEBOOK,
                SocialEnum.LINKEDIN,
                SocialEnum.LINKEDIN_COMPANY,
                SocialEnum.INSTAGRAM,
                SocialEnum.INSTAGRAM_BUSINESS,
                SocialEnum.PINTEREST,
                SocialEnum.YOUTUBE,
                SocialEnum.THREADS,
                SocialEnum.GOOGLE_MY_BUSINESS,
                SocialEnum.TIKTOK
        )

    }
}
