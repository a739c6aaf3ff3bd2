/*
 * Maps the current user's stored rss subscriptions to live data holding the entry whose id is
 * "all", shown under the localized all-items title instead of its stored title.
 */
package com.nordetia.android.feeds.filter.repository.rss

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity
import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO

class FeedRssConfigRepositoryGetDefaultRssItemLiveDataInlinedSwitchMapClosure(private val repository: FeedRssConfigRepository) :
        Function<GlobalData, LiveData<RssSubscriptionItemDTO>> {
    override fun apply(data: GlobalData?): LiveData<RssSubscriptionItemDTO> =
        Transformations.map(repository.rssDao.getRssItemsLiveData(data!!.userId)) {
            // Requires an "all" row in the user's list; without one, the !! throws inside the map.
            val rssItem = it.find { rss: FeedRssSubscriptionEntity -> rss.id == "all" }!!
            RssSubscriptionItemDTO(
                    rssItem.id,
                    repository.resources.getString(R.string.all_items),
                    rssItem.actionFetch
            )
        }
}
