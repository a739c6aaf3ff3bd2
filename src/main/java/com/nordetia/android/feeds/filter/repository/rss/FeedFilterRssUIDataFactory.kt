/*
 * Turns the current RSS feed config and subscription list into LiveData for the filter UI: a
 * utility bar chip and a list of filter rows. Both methods read the same config LiveData. The chip
 * stream rebuilds whenever the config changes. The rows stream rebuilds when either the config or
 * the subscription list changes. A chip click does not act directly; it posts an event into the
 * caller's MutableLiveData.
 */
package com.nordetia.android.feeds.filter.repository.rss

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.feeds.filter.repository.rss.model.FeedRssConfigDTO
import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO
import com.nordetia.android.feeds.filter.view.rss.FeedFilterRssUIData
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import javax.inject.Inject

class FeedFilterRssUIDataFactory @Inject constructor() {

    fun createUtilityBarLiveData(
        configLiveData: LiveData<FeedRssConfigDTO?>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent?>>
    ): LiveData<List<UtilityBarData>> =
        configLiveData.map { configDTO ->
            val items = mutableListOf<UtilityBarData>()
            // A null config yields an empty list, so the bar shows no chip.
            if (configDTO != null) {
                // The chip shows the selected subscription's title, and each click emits a fresh
                // Event wrapping ShowFeedRssFilterSheet.
                items.add(UtilityBarChipItem(
                    title = configDTO.rssSubscription.title,
                    onClick = {
                        utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowFeedRssFilterSheet)
                    },
                    icon = R.drawable.fa_5_mobile_24_px_rss
                ))
            }
            items
        }

    /**
     * switchMap drops the previous inner map on each config change, so rows are always marked
     * against the latest config.
     */
    fun createSubscriptionsUIDataLiveData(
        configLiveData: LiveData<FeedRssConfigDTO?>,
        rssSubscriptionsLiveData: LiveData<List<RssSubscriptionItemDTO>>
    ): LiveData<List<FeedFilterRssUIData>> =
        configLiveData.switchMap { configDTO ->
            rssSubscriptionsLiveData.map { rssSubscriptionsDTO ->
                val result = mutableListOf<FeedFilterRssUIData>()

                // A null config yields an empty list; otherwise the list must contain an item with
                // id "all", or first throws NoSuchElementException.
                if (configDTO != null) {
                    // Add "All" data (should be the first item)
                    val allItem = rssSubscriptionsDTO.first { it.id == "all" }
                    // A row is selected when its id equals the config's subscription id. For
                    // example, config id "all" marks this row and none below, since "all" is
                    // filtered out there.
                    result.add(
                        FeedFilterRssUIData.RssData(
                            allItem,
                            configDTO.rssSubscription.id == allItem.id
                        )
                    )

                    // Add divider
                    result.add(FeedFilterRssUIData.Divider)

                    // Add header data for My Sources section
                    result.add(FeedFilterRssUIData.HeaderData(R.string.my_sources))

                    // Add the dynamic RSS subscription items
                    rssSubscriptionsDTO
                        .filter { it.id != "all" }
                        .forEach {
                            // Remaining subscriptions keep their incoming order under the header.
                            result.add(
                                FeedFilterRssUIData.RssData(
                                    it,
                                    configDTO.rssSubscription.id == it.id
                                )
                            )
                        }
                }
                // Emits a read-only copy of the built list.
                result.toList()
            }
        }
}
