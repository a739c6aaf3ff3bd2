/*
 * Presents a flow of nullable metadata as a flow of search-query lists by wrapping each downstream
 * collector in the mapping collector.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.data.source.local.ReviewsMetaDataEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsRecentSearchRepositorySpecialInlinedMapClosure(
    private val flow: Flow<ReviewsMetaDataEntity?>,
    ) : Flow<List<SearchQuery>> {

    /**
     * Every collect call starts a new collection of the upstream flow and creates its own mapping
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<SearchQuery>>) {
        flow.collect(ReviewsRecentSearchRepositoryMapCollector(collector))
    }

}
