/*
 * Maps stored Twitter list entities to DTOs sorted by name, as the transform applied to each
 * emission of a lists LiveData.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.model.FeedTwitterListEntity
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.extensions.toDTO
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.TwitterListDTO

internal object FeedTwitterConfigRepositoryTwitterListsLiveDataClosure1x1x1x1 : (List<FeedTwitterListEntity>) -> List<TwitterListDTO>{

    override fun invoke(twitterLists: List<FeedTwitterListEntity>): List<TwitterListDTO> {
        // An empty input gives an empty list, and entities with equal names keep their original
        // relative order.
        return twitterLists.map(FeedTwitterListEntity::toDTO)
            .sortedBy(TwitterListDTO::name)
    }
}
