/*
 * Converts stored Twitter list entities into DTOs and orders them by name, for use as a mapping
 * step on a lists LiveData.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.model.FeedTwitterListEntity
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.extensions.toDTO
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.TwitterListDTO

internal object FeedTwitterConfigRepositoryGetTwitterListsLiveDataClosure1x1 : (List<FeedTwitterListEntity>) -> List<TwitterListDTO> {

    override fun invoke(twitterLists: List<FeedTwitterListEntity>): List<TwitterListDTO> {
        // Sorting follows conversion, so order comes from the DTO name, and sortedBy is stable, so
        // equal names keep entity order.
        return twitterLists.map(FeedTwitterListEntity::toDTO)
            .sortedBy(TwitterListDTO::name)
    }
}
