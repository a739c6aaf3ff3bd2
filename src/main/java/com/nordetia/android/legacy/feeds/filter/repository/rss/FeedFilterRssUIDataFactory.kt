/*
 * Builds the LiveData that the RSS feed filter UI observes from the current RSS config: a
 * utility-bar chip that opens the filter sheet, and the sheet's rows. Both results are derived
 * from configLiveData, and the row list is also rebuilt whenever the subscriptions change. The
 * factory keeps no state of its own.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.FeedRssConfigDTO
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.RssSubscriptionItemDTO
import com.nordetia.android.legacy.feeds.filter.view.rss.FeedFilterRssUIData
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import javax.inject.Inject

class FeedFilterRssUIDataFactory @Inject constructor() {

    fun createUtilityBarLiveData(
        configLiveData: LiveData<FeedRssConfigDTO>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> = configLiveData.map { rssConfig ->
        buildList {
            // A null config gives an empty list, so the bar shows no RSS chip.
            if (rssConfig != null) {
                // Each tap sets a new Event on utilityBarUIEventLiveData; because this assigns
                // value, the click must run on the main thread.
                this@buildList.add(
                    UtilityBarChipItem(
                        title = rssConfig.rssSubscription.title,
                        onClick = { utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowFeedRssFilterSheet) },
                        iconResId = R.drawable.ic_rss_filled
                    )
                )
            }
        }
    }

    /**
     * switchMap drops the previous inner mapping whenever the config changes, so each row list
     * pairs the latest config with the latest subscriptions.
     */
    fun createSubscriptionsUIDataLiveData(
        configLiveData: LiveData<FeedRssConfigDTO>,
        rssSubscriptionsLiveData: LiveData<List<RssSubscriptionItemDTO>>
    ): LiveData<List<FeedFilterRssUIData>> = configLiveData.switchMap { config: FeedRssConfigDTO? ->
        rssSubscriptionsLiveData.map { rssSubscriptions: List<RssSubscriptionItemDTO> ->
            buildList {
                // A null config gives an empty list. Otherwise the list must contain an item with
                // id "all", because first throws NoSuchElementException when none does.
                if (config != null) {
                    // The "all" subscription goes first, followed by the user's own sources
                    rssSubscriptions.first { it.id == "all" }.let { all ->
                        add(FeedFilterRssUIData.RssData(rssSubscription = all, isSelected = config.rssSubscription.id == all.id))
                        add(FeedFilterRssUIData.Divider)
                        add(FeedFilterRssUIData.HeaderData(R.string.my_sources))

                        // With config id "b" and subscriptions [all, a, b], the rows are all
                        // (unselected), Divider, Header, a (unselected), b (selected).
                        rssSubscriptions
                            .filterNot { it.id == "all" }
                            .forEach { rssSubscription ->
                                val checked = config.rssSubscription.id == rssSubscription.id
                                add(FeedFilterRssUIData.RssData(rssSubscription = rssSubscription, isSelected = checked))
                            }
                    }
                }
            }.toList()
        }
    }
}
