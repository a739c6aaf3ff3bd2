/*
 * Turns the stored config entity into LiveData of the config DTO. With no entity it returns
 * LiveData holding null. Otherwise it watches the user's subscription matching the entity's
 * rssFeedId, and on each change it emits that subscription as a DTO. If the row is missing, it
 * falls back to the repository's default item.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.feeds.filter.repository.rss.db.model.FeedRssConfigEntity
import com.nordetia.android.legacy.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.FeedRssConfigDTO
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.RssSubscriptionItemDTO

internal class FeedRssConfigRepository_rssConfigLiveDataClosure1x1(
    private val repository: FeedRssConfigRepository,
    private val globalData: GlobalData
) : (FeedRssConfigEntity?) -> LiveData<FeedRssConfigDTO> {

    override fun invoke(rssConfigEntity: FeedRssConfigEntity?): LiveData<FeedRssConfigDTO> {
        return rssConfigEntity?.let {
            repository.rssDao.getRssItemLiveData(
                userId = globalData.userId,
                rssFeedId = it.rssFeedId
            ).switchMap { rssItem: FeedRssSubscriptionEntity? ->
                if (rssItem != null) {
                    // Because switchMap moves to a new source on each emission, a fresh constant
                    // LiveData replaces the one built for the previous row.
                    MutableLiveData(
                        FeedRssConfigDTO(
                            RssSubscriptionItemDTO(rssItem.id, rssItem.title, rssItem.actionFetch)
                        )
                    )
                } else {
                    repository.getDefaultRssItemLiveData().map { FeedRssConfigDTO(it) }
                }
            }
        } ?: MutableLiveData(null)
    }
}
