/*
 * Routes utility-bar data, utility-bar UI events and scroll-to-top requests to the Twitter or
 * Instagram config repository that matches the network feed selected in navigation. The public
 * LiveData fields switchMap over the narrowed selection, so observers move to the matching
 * repository's stream whenever the selection changes. Clearing runs both repositories together,
 * while initialization runs Twitter first and then Instagram.
 */
package com.nordetia.android.feeds.filter.repository.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.feeds.filter.repository.network.instagram.FeedInstagramConfigRepository
import com.nordetia.android.feeds.filter.repository.network.twitter.FeedTwitterConfigRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.model.ToolbarSubtitleData
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.navigation.FeedSubNavItem
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedNetworkConfigRepository @Inject constructor(
        private val instagramConfigRepository: FeedInstagramConfigRepository,
        private val twitterConfigRepository: FeedTwitterConfigRepository,
        navigationRepository: NavigationRepository
) {

    // Emits the selected network item only while a network feed is the selected navigation item
    private val selectedNetworkTypeLiveData: LiveData<FeedSubNavItem.NetworkNavItem?> = navigationRepository
            .selectedNavigationItemFlow
            .asLiveData()
            .switchMap { mainNavigationItemDTO ->
                val subNavItem = (mainNavigationItemDTO.type as? MainNavigationItemDTO.Type.Feeds)?.subNavItem
                // Only a Feeds item with a network sub-item yields a value; any other navigation
                // type or sub-item switches to the absent source.
                if (subNavItem is FeedSubNavItem.NetworkNavItem) {
                    MutableLiveData(subNavItem)

                } else {
                    AbsentLiveData.create()
                }
            }

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = selectedNetworkTypeLiveData
            .switchMap {
                // The argument is nullable, so null and any Social value not listed fall to else,
                // whose valueless MutableLiveData emits no event.
                when (it?.social) {
                    Social.TWITTER -> twitterConfigRepository.utilityBarUIEventLiveData
                    Social.INSTAGRAM, Social.INSTAGRAM_BUSINESS -> instagramConfigRepository.utilityBarUIEventLiveData
                    else -> MutableLiveData()
                }
            }

    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> = selectedNetworkTypeLiveData
            .switchMap {
                when (it?.social) {
                    Social.TWITTER -> twitterConfigRepository.utilityBarDataLiveData
                    Social.INSTAGRAM, Social.INSTAGRAM_BUSINESS -> instagramConfigRepository.utilityBarDataLiveData
                    else -> MutableLiveData(emptyList())
                }
            }

    val toolbarSubTitleLiveData : LiveData<ToolbarSubtitleData> = AbsentLiveData.create()

    fun clearCompletable(): Completable {

        // mergeArray subscribes to both clears at once and errors as soon as either fails.
        return Completable.mergeArray(
                instagramConfigRepository.clearCompletable(),
                twitterConfigRepository.clearCompletable()
        )
    }

    fun initializeCompletable(): Completable {

        // andThen starts Instagram initialization only after Twitter's completes, and never starts
        // it if Twitter's fails.
        return twitterConfigRepository.initializeCompletable()
                .andThen(instagramConfigRepository.initializeCompletable())
    }

    fun scrollMessageStreamToTop() {

        // A switchMap result only updates its value while observed, so this can be null or stale
        // when nothing observes the utility-bar LiveData.
        when (selectedNetworkTypeLiveData.value?.social) {
            Social.TWITTER -> twitterConfigRepository.scrollMessageStreamToTop()
            Social.INSTAGRAM, Social.INSTAGRAM_BUSINESS -> instagramConfigRepository.scrollMessageStreamToTop()
            else -> {}
        }
    }
}
