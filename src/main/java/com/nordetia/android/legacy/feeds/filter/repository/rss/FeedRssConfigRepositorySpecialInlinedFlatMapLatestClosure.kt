/*
 * Turns GlobalData into a stream of the user's rss subscriptions. It looks up the DAO flow for the
 * user id, converts each emitted entity list into DTOs sorted by title, and forwards every sorted
 * list to the collector. The call suspends until that DAO flow completes or the collecting
 * coroutine is cancelled.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.RssSubscriptionItemDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class FeedRssConfigRepositorySpecialInlinedFlatMapLatestClosure(

    private val repository: FeedRssConfigRepository

) : suspend (FlowCollector<List<RssSubscriptionItemDTO>>, GlobalData) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<List<RssSubscriptionItemDTO>>,
        globalData: GlobalData
    ) {
        collector.emitAll(
            repository.rssDao
                .getRssItemsFlow(userId = globalData.userId)
                .map { entities ->
                    entities
                        .map { entity ->
                            RssSubscriptionItemDTO(entity.id, entity.title, entity.actionFetch)
                        }
                        .sortedBy { tag -> tag.title }
                }
        )
    }
}
