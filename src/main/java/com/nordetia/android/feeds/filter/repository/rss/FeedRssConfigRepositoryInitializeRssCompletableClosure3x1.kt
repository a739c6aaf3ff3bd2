/*
 * Converts a fixed list of fetched rss feeds into subscription entities owned by the user in the
 * supplied global data, emitted as a single value.
 */
package com.nordetia.android.feeds.filter.repository.rss

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity
import com.nordetia.android.models.RssFeed
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class FeedRssConfigRepositoryInitializeRssCompletableClosure3x1(private val rssSubscriptions: List<RssFeed>) :
        Function<GlobalData, SingleSource<out List<FeedRssSubscriptionEntity>>> {
    /**
     * Each feed keeps its id, title and fetch action, and only userId comes from globalData; order
     * and count match the input, and an empty list gives an empty list.
     */
    override fun apply(globalData: GlobalData): SingleSource<out List<FeedRssSubscriptionEntity>> =
        rssSubscriptions.map { globalData.run { FeedRssSubscriptionEntity(it.id, userId, it.title, it.actions.fetch) } }.toSingle()
}
