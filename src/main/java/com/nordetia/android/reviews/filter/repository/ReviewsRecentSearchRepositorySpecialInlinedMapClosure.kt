/*
 * Turns the nullable metadata-entity flow into a flow of parsed search queries by passing each
 * upstream entity to a RecentSearchesFlowCollector, which emits an empty list for a null entity.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.db.ReviewsMetaDataEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsRecentSearchRepositorySpecialInlinedMapClosure(
    private val upstream: Flow<ReviewsMetaDataEntity?>
) : Flow<List<SearchQuery>> {
    override suspend fun collect(collector: FlowCollector<List<SearchQuery>>) =
        upstream.collect(RecentSearchesFlowCollector(collector, this))
}
