/*
 * Adapts a collector so that each list of subscription entities is converted to items before being
 * passed on.
 */
package com.nordetia.android.feeds.filter.repository.rss

import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity
import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO

import kotlinx.coroutines.flow.FlowCollector

/**
 * One instance serves a single collection and forwards each converted list to downstream.
 */
class SubscriptionSortingCollector(
    private val downstream: FlowCollector<List<RssSubscriptionItemDTO>>,
    private val outer: FeedRssConfigRepositorySpecialInlinedFlatMapLatestLambda1x1
) : FlowCollector<List<FeedRssSubscriptionEntity>> {

    // Maps each stored subscription to an item and emits them sorted by title
    override suspend fun emit(value: List<FeedRssSubscriptionEntity>) {
        // An empty input still emits an empty list. sortedWith is stable, so items with equal
        // titles keep the order the DAO returned.
        downstream.emit(value.map {
            RssSubscriptionItemDTO(
                id = it.id,
                title = it.title,
                actionFetch = it.actionFetch
            )
        }.sortedWith(TitleComparator<RssSubscriptionItemDTO>()))
    }
}
