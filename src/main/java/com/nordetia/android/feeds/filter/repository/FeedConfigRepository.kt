/*
 * Sends feed configuration work to one of two backing repositories, network or RSS, picked by the
 * currently selected navigation item. Clearing runs both clears together, initialization runs
 * network and then RSS, and reset touches only RSS. Scroll-to-top reads the current selection once
 * and delegates to the matching repository. The utility bar streams switch to the matching
 * repository's LiveData whenever the selection changes. The toolbar subtitle always comes from the
 * network repository.
 */
package com.nordetia.android.feeds.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.feeds.filter.repository.network.FeedNetworkConfigRepository
import com.nordetia.android.feeds.filter.repository.rss.FeedRssConfigRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.model.ToolbarSubtitleData
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.navigation.FeedSubNavItem
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

/**
 * Routes feed config calls to the network or RSS config repository, depending on the selected feed.
 */
@Singleton
class FeedConfigRepository @Inject constructor(
    private val feedNetworkConfigRepository: FeedNetworkConfigRepository,
    private val rssConfigRepository: FeedRssConfigRepository,
    private val navigationRepository: NavigationRepository
) {

    fun clearCompletable(): Completable {
        // mergeArray subscribes to both clears at once and completes only after both complete; an
        // error from either one ends the merged Completable with that error.
        return Completable.mergeArray(
            feedNetworkConfigRepository.clearCompletable(),
            rssConfigRepository.clearCompletable()
        )
    }

    fun initializeCompletable(): Completable {
        // andThen subscribes to the RSS initialization only after the network one completes, so if
        // the network initialization fails, the RSS one never starts.
        return feedNetworkConfigRepository.initializeCompletable()
            .andThen(rssConfigRepository.initializeCompletable())
    }

    fun reset() {
        rssConfigRepository.reset()
    }

    suspend fun scrollMessageStreamToTop() {
        // first() suspends until the flow emits and then stops collecting, so this acts on the
        // selection at call time and does not follow later changes.
        val selectedMainNavItemDTO: MainNavigationItemDTO = navigationRepository.selectedNavigationItemFlow.first()
        val selectedMainNavType = selectedMainNavItemDTO.type

        if (selectedMainNavType is MainNavigationItemDTO.Type.Feeds) {
            val subNavItem = selectedMainNavType.subNavItem
            // A non-feed selection, or a feed sub-item that is neither network nor RSS, returns
            // without scrolling anything.
            if (subNavItem is FeedSubNavItem.NetworkNavItem) {
                feedNetworkConfigRepository.scrollMessageStreamToTop()
            } else if (subNavItem is FeedSubNavItem.RssNavItem) {
                rssConfigRepository.scrollMessageStreamToTop()
            }
        }
    }

    /**
     * asLiveData collects the selection flow only while observed, and switchMap drops the previous
     * source on each new selection, so observers get bar data only from the feed kind selected
     * now.
     */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> = navigationRepository.selectedNavigationItemFlow
        .asLiveData()
        .switchMap { navigationItem ->
            val type = navigationItem.type
            if (type is MainNavigationItemDTO.Type.Feeds) {
                val squadNavItem = type.subNavItem
                when (squadNavItem) {
                    is FeedSubNavItem.NetworkNavItem -> {
                        feedNetworkConfigRepository.utilityBarDataLiveData
                    }

                    is FeedSubNavItem.RssNavItem -> {
                        rssConfigRepository.utilityBarDataLiveData
                    }

                    else -> {
                        // Any other sub-item gets a fresh LiveData that already holds an empty
                        // list, so observers get an empty bar.
                        MutableLiveData<List<UtilityBarData>>(emptyList())
                    }
                }
            } else {
                MutableLiveData<List<UtilityBarData>>(emptyList())
            }
        }

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = navigationRepository.selectedNavigationItemFlow
        .asLiveData()
        .switchMap { navigationItem ->
            val type = navigationItem.type
            if (type is MainNavigationItemDTO.Type.Feeds) {
                val squadNavItem = type.subNavItem
                when (squadNavItem) {
                    is FeedSubNavItem.NetworkNavItem -> {
                        feedNetworkConfigRepository.utilityBarUIEventLiveData
                    }

                    is FeedSubNavItem.RssNavItem -> {
                        rssConfigRepository.utilityBarUIEventLiveData
                    }

                    else -> {
                        // A MutableLiveData created without a value never emits, so no utility bar
                        // event reaches observers while such an item is selected.
                        MutableLiveData<Event<UtilityBarUIEvent>>()
                    }
                }
            } else {
                MutableLiveData<Event<UtilityBarUIEvent>>()
            }
        }

    val toolbarSubTitleLiveData: LiveData<ToolbarSubtitleData> = feedNetworkConfigRepository.toolbarSubTitleLiveData
}
