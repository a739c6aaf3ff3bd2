/*
 * Produces live data of the selected rss config for a user by chaining switch maps: each config
 * entity from the repository's mediator is resolved to its subscription row and wrapped as a DTO.
 * Only the latest config and row are followed, and a null config yields null.
 */
package com.nordetia.android.feeds.filter.repository.rss

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssConfigEntity
import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity
import com.nordetia.android.feeds.filter.repository.rss.model.FeedRssConfigDTO
import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO

class FeedRssConfigRepositorySpecialInlinedSwitchMapClosure4(private val repository: FeedRssConfigRepository) :
        Function<GlobalData, LiveData<FeedRssConfigDTO?>> {
    override fun apply(data: GlobalData?): LiveData<FeedRssConfigDTO?> =
        Transformations.switchMap(repository.configEntityMediatorLiveData) { config: FeedRssConfigEntity? ->
            if(config != null) {
                // Requires non-null data; the row is looked up by user id and the config's
                // rssFeedId, so an id with no matching row takes the fallback branch.
                val rssItemLiveData: LiveData<FeedRssConfigDTO?> = Transformations.switchMap(repository.rssDao.getRssItemLiveData(data!!.userId, config.rssFeedId)) { rss: FeedRssSubscriptionEntity? ->
                    if(rss != null) {
                        // A new holder is built for each row emission, so every change replaces
                        // the previous source.
                        MutableLiveData<FeedRssConfigDTO?>(FeedRssConfigDTO(RssSubscriptionItemDTO(rss.id, rss.title, rss.actionFetch)))
                    } else {
                        // Falls back to the default "all items" subscription
                        Transformations.map<RssSubscriptionItemDTO, FeedRssConfigDTO?>(repository.getDefaultRssItemLiveData()) { FeedRssConfigDTO(it) }
                    }
                }
                rssItemLiveData
            } else MutableLiveData<FeedRssConfigDTO?>(null)
        }
}
