/*
 * Builds a config entity from the current customer and group in GlobalData plus the subscription
 * id of the captured config DTO, and returns it as a SingleSource through the toSingle extension.
 * The entity is only created and wrapped here, not written anywhere.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.feeds.filter.repository.rss.db.model.FeedRssConfigEntity
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.FeedRssConfigDTO
import io.reactivex.SingleSource

internal class FeedRssConfigRepositoryPersistConfigIfChangedClosure(
    private val currentConfig: FeedRssConfigDTO
) : (GlobalData) -> SingleSource<out FeedRssConfigEntity> {

    override fun invoke(globalData: GlobalData): SingleSource<out FeedRssConfigEntity> {
        return FeedRssConfigEntity(
            customerId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId,
            rssFeedId = currentConfig.rssSubscription.id
        ).toSingle()
    }
}
