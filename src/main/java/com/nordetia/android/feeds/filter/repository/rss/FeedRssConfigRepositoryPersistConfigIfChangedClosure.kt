/*
 * Turns the in-memory config DTO into a config entity keyed by the customer and group from the
 * supplied global data, emitted as a single value.
 */
package com.nordetia.android.feeds.filter.repository.rss

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssConfigEntity
import com.nordetia.android.feeds.filter.repository.rss.model.FeedRssConfigDTO
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class FeedRssConfigRepositoryPersistConfigIfChangedClosure(private val currentConfig: FeedRssConfigDTO) :
        Function<GlobalData, SingleSource<out FeedRssConfigEntity>> {
    override fun apply(it: GlobalData): SingleSource<out FeedRssConfigEntity> =
        currentConfig.run {
            // Two receivers are in scope here, the DTO from the outer run and the global data from
            // this inner one, which wins for any name both define.
            it.run { FeedRssConfigEntity(currentCustomerId, currentGroupId, rssSubscription.id) }
        }.toSingle()
}
