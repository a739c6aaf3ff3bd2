/*
 * Maps stored Twitter list entities to DTOs and orders them by name, serving as a LiveData map
 * function; an empty input yields an empty list.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import androidx.arch.core.util.Function

import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterListEntity
import com.nordetia.android.feeds.filter.repository.network.twitter.extensions.toDTO
import com.nordetia.android.feeds.filter.repository.network.twitter.model.TwitterListDTO

class FeedTwitterConfigRepositoryGetTwitterListsLiveDataInlinedSwitchMapLambda1x1 :
    Function<List<FeedTwitterListEntity>, List<TwitterListDTO>> {

    /**
     * sortedBy is a stable sort, so lists that share a name keep their stored order.
     */
    override fun apply(entities: List<FeedTwitterListEntity>): List<TwitterListDTO> =
        entities.map { it.toDTO() }.sortedBy { it.name }

}
