/*
 * Wraps a flow of stored subscription rows and emits each upstream list as title-sorted items.
 */
package com.nordetia.android.feeds.filter.repository.rss

import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity
import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow: each collect starts a fresh collection of sourceFlow, and nothing is cached between
 * collectors.
 */
class FeedRssConfigRepositorySpecialInlinedFlatMapLatestLambda1x1(
    private val sourceFlow: Flow<List<FeedRssSubscriptionEntity>>
) : Flow<List<RssSubscriptionItemDTO>> {

    /**
     * All mapping and sorting is handed to SubscriptionSortingCollector, which emits in the
     * collecting coroutine.
     */
    override suspend fun collect(collector: FlowCollector<List<RssSubscriptionItemDTO>>) {
        sourceFlow.collect(SubscriptionSortingCollector(collector, this))
    }
}
