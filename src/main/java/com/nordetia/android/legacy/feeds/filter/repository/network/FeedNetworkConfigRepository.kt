/*
 * Routes utility-bar data and events to the Twitter or Instagram config repository, depending on
 * which Feeds network sub-item the navigation repository has selected. The selection flow becomes
 * LiveData and each public stream switchMaps on it, so changing tabs swaps the upstream source.
 * Because asLiveData collects only while observed, the selection value read by
 * scrollMessageStreamToTop is current only while one of the derived streams has an active
 * observer. clear and initialize fan out to both network repositories in turn.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.nordetia.android.core.navigation.FeedSubNavItem
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.feeds.filter.repository.network.instagram.FeedInstagramConfigRepository
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.FeedTwitterConfigRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.model.ToolbarSubtitleData
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedNetworkConfigRepository @Inject constructor(
    private val instagramConfigRepository: FeedInstagramConfigRepository,
    private val twitterConfigRepository: FeedTwitterConfigRepository,
    navigationRepository: NavigationRepository
) {

    private val selectedNetworkTypeLiveData: LiveData<FeedSubNavItem.NetworkNavItem> = navigationRepository.selectedNavigationItemFlow.asLiveData().switchMap { navItem ->
        val type = navItem.type
        // Only a Feeds item whose sub-item is a NetworkNavItem counts as a network selection;
        // anything else yields AbsentLiveData.
        if(type is MainNavigationItemDTO.Type.Feeds && type.subNavItem is FeedSubNavItem.NetworkNavItem) {
            MutableLiveData(type.subNavItem)
        } else {
            AbsentLiveData.create()
        }
    }

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent?>> = selectedNetworkTypeLiveData.switchMap { item ->
        when(item?.social) {
            SocialEnum.TWITTER -> twitterConfigRepository.utilityBarUIEventLiveData
            // Both Instagram kinds share one repository; a null item or any other network gets a
            // MutableLiveData with no value, so observers receive nothing new.
            SocialEnum.INSTAGRAM, SocialEnum.INSTAGRAM_BUSINESS -> instagramConfigRepository.utilityBarUIEventLiveData
            else -> MutableLiveData()
        }
    }

    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> = selectedNetworkTypeLiveData.switchMap { item ->
        when(item?.social) {
            SocialEnum.TWITTER -> twitterConfigRepository.utilityBarDataLiveData
            // Unlike the event stream, this fallback emits an empty list, so the utility bar is
            // cleared rather than left showing the previous network's data.
            SocialEnum.INSTAGRAM, SocialEnum.INSTAGRAM_BUSINESS -> instagramConfigRepository.utilityBarDataLiveData
            else -> MutableLiveData(listOf())
        }
    }

    /**
     * Not tied to the selection; it is always AbsentLiveData.
     */
    val toolbarSubTitleLiveData: LiveData<ToolbarSubtitleData?> = AbsentLiveData.create()

    suspend fun clear() {
        // Runs sequentially; if the Instagram clear throws, Twitter is not cleared.
        instagramConfigRepository.clear()
        twitterConfigRepository.clear()
    }

    /**
     * Returns the Twitter result; Instagram initialization starts only after it finishes, and its
     * result is dropped.
     */
    suspend fun initialize() = twitterConfigRepository.initialize().also {
        instagramConfigRepository.initialize()
    }

    fun scrollMessageStreamToTop() {
        when(selectedNetworkTypeLiveData.value?.social) {
            SocialEnum.TWITTER -> twitterConfigRepository.scrollMessageStreamToTop()
            SocialEnum.INSTAGRAM, SocialEnum.INSTAGRAM_BUSINESS -> instagramConfigRepository.scrollMessageStreamToTop()
            else -> {/* noop */}
        }
    }

}
