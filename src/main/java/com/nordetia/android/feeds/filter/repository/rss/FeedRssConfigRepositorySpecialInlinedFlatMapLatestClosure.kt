package com.nordetia.android.feeds.filter.repository.rss

import com.nordetia.android.data.repository.GlobalData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow-collector step for a flatMapLatest over global data; each new GlobalData value restarts
 * collection on that user's rss items, dropping the previous user's stream.
 */
class FeedRssConfigRepositorySpecialInlinedFlatMapLatestClosure(private val repository: FeedRssConfigRepository) :
        suspend (FlowCollector<Any?>, GlobalData) -> Unit {
    // Switches to the rss items of the current user and forwards them to the collector
    override suspend fun invoke(collector: FlowCollector<Any?>, globalData: GlobalData) {
        // Keyed only by userId, so a change of customer or group alone yields the same items.
        val rssItemsFlow = repository.rssDao.getRssItemsFlow(globalData.userId)
        val flow: Flow<Any?> = FeedRssConfigRepositorySpecialInlinedFlatMapLatestLambda1x1(rssItemsFlow)
        flow.collect(collector)
    }
}
