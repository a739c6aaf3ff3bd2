/*
 * Builds the default rss config for the current customer and group by picking the subscription
 * with id "all" from the given list, and fails the Single when that entry is missing.
 */
package com.nordetia.android.feeds.filter.repository.rss

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssConfigEntity
import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class FeedRssConfigRepositoryInsertDefaultConfigCompletableClosure1x1(private val globalData: GlobalData) :
        Function<List<FeedRssSubscriptionEntity>, SingleSource<out FeedRssConfigEntity>>
{
    /**
     * find returns the first match, so duplicate "all" entries resolve to the earliest; an empty
     * list, or one without it, reaches the elvis branch and yields Single.error.
     */
    override fun apply(rssSubscriptions: List<FeedRssSubscriptionEntity>): SingleSource<out FeedRssConfigEntity> =
            rssSubscriptions.find { it.id == "all" }.let { rssSubscription ->
                rssSubscription?.let {
                    // Ties the captured global data's current customer and group ids to the id of
                    // the found subscription.
                    FeedRssConfigEntity(
                            globalData.currentCustomerId,
                            globalData.currentGroupId,
                            rssSubscription.id
                    )
                }?.run { toSingle() }
                        ?: Single.error(Exception("Could not find default rss subscription of all items to create default rss config."))
            }
}
