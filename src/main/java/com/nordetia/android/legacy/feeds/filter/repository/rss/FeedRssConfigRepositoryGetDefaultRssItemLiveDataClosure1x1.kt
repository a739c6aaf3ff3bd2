/*
 * Finds the subscription whose id is "all" in a list and builds a DTO from it that keeps its id
 * and actionFetch but takes the localized all_items string as its title.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss

import com.nordetia.android.R
import com.nordetia.android.legacy.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.RssSubscriptionItemDTO

internal class FeedRssConfigRepositoryGetDefaultRssItemLiveDataClosure1x1(
    private val repository: FeedRssConfigRepository
) : (List<FeedRssSubscriptionEntity>) -> RssSubscriptionItemDTO {

    override fun invoke(items: List<FeedRssSubscriptionEntity>): RssSubscriptionItemDTO {
        // Throws NullPointerException if no entry has id "all".
        val entity = items.find { it.id == "all" }!!
        return RssSubscriptionItemDTO(
            id = entity.id,
            title = repository.resources.getString(R.string.all_items),
            actionFetch = entity.actionFetch
        )
    }
}
