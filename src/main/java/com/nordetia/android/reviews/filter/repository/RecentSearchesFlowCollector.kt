package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.db.ReviewsMetaDataEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one list per upstream value, so downstream sees every metadata change, including
 * ones that clear the searches to empty.
 */
class RecentSearchesFlowCollector(
    private val collector: FlowCollector<List<SearchQuery>>,
    private val parent: ReviewsRecentSearchRepositorySpecialInlinedMapClosure
) : FlowCollector<ReviewsMetaDataEntity?> {
    // Parses the stored search strings, dropping any that cannot be turned into a query.
    override suspend fun emit(value: ReviewsMetaDataEntity?) =
        collector.emit(value?.recentSearches?.mapNotNull { SearchQuery.from(it) }.orEmpty())
}
