/*
 * Routes utility bar data and events to the network or RSS feed configuration that matches the
 * selected navigation item, and forwards setup, clearing and scrolling to them. Both LiveData
 * properties re-subscribe through switchMap whenever the selection changes, and fall back to an
 * empty list or a valueless event holder otherwise.
 */
package com.nordetia.android.legacy.feeds.filter.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.nordetia.android.core.navigation.FeedSubNavItem
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.feeds.filter.repository.network.FeedNetworkConfigRepository
import com.nordetia.android.legacy.feeds.filter.repository.rss.FeedRssConfigRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

@Singleton
class FeedConfigRepository @Inject constructor(
    private val feedNetworkConfigRepository: FeedNetworkConfigRepository,
    private val rssConfigRepository: FeedRssConfigRepository,
    private val navigationRepository: NavigationRepository
) {
    /**
     * The flow is read through asLiveData, so the switch only follows selection changes while this
     * LiveData has observers.
     */
    val utilityBarDataLiveData =
        navigationRepository.selectedNavigationItemFlow.asLiveData().switchMap { selectedNavItem ->
            val type = selectedNavItem.type
            if (type is MainNavigationItemDTO.Type.Feeds) {
                when (type.subNavItem) {
                    is FeedSubNavItem.NetworkNavItem -> feedNetworkConfigRepository.utilityBarDataLiveData
                    is FeedSubNavItem.RssNavItem -> rssConfigRepository.utilityBarDataLiveData
                    else -> MutableLiveData(listOf<UtilityBarData>())
                }
            } else {
                // Non-feed selections give a new empty list, so the bar shows no items.
                MutableLiveData(listOf<UtilityBarData>())
            }
        }

    val utilityBarUIEventLiveData =
        navigationRepository.selectedNavigationItemFlow.asLiveData().switchMap { selectedNavItem ->
            val type = selectedNavItem.type
            if (type is MainNavigationItemDTO.Type.Feeds) {
                when (type.subNavItem) {
                    is FeedSubNavItem.NetworkNavItem -> feedNetworkConfigRepository.utilityBarUIEventLiveData
                    is FeedSubNavItem.RssNavItem -> rssConfigRepository.utilityBarUIEventLiveData
                    else -> MutableLiveData<Event<UtilityBarUIEvent>?>()
                }
            } else {
                // A fresh MutableLiveData with no value emits nothing, so observers get no event
                // until the selection returns to a feed.
                MutableLiveData<Event<UtilityBarUIEvent>?>()
            }
        }

    val toolbarSubTitleLiveData = feedNetworkConfigRepository.toolbarSubTitleLiveData

    suspend fun clear() {
        feedNetworkConfigRepository.clear()
        rssConfigRepository.clear()
    }

    /**
     * Returns the network result even when it failed; RSS initialisation runs only after a network
     * success, and its own result is discarded.
     */
    suspend fun initialize(): Result<Any> {
        val result = feedNetworkConfigRepository.initialize()
        if (result.isSuccess) {
            rssConfigRepository.initialize()
        }

        return result
    }

    /**
     * Only the RSS side is reset; the network repository is left untouched.
     */
    fun reset() {
        rssConfigRepository.reset()
    }

    suspend fun scrollMessageStreamToTop() {
        // first() suspends until the flow yields a value and reads only the current selection,
        // without keeping a subscription.
        val type = navigationRepository.selectedNavigationItemFlow.first().type
        // A null sub item, or a kind other than network or RSS, leaves the stream where it is.
        if (type is MainNavigationItemDTO.Type.Feeds && type.subNavItem != null) {
            when (type.subNavItem) {
                is FeedSubNavItem.NetworkNavItem -> feedNetworkConfigRepository.scrollMessageStreamToTop()
                is FeedSubNavItem.RssNavItem -> rssConfigRepository.scrollMessageStreamToTop()
            }
        }
    }
}
