/*
 * Combining function for two flows that keeps the latest search state and the latest query side by
 * side as a pair.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.views.header.SearchResultState

/**
 * Pairs the current search result state with the search query.
 */
internal class ReviewsConfigRepositorySearchResultFlowClosure : suspend (SearchResultState, SearchQuery?) -> Pair<SearchResultState, SearchQuery?> {
    /**
     * The query may be null and is passed through unchanged.
     */
    override suspend fun invoke(currentState: SearchResultState, query: SearchQuery?): Pair<SearchResultState, SearchQuery?> =
            Pair(currentState, query)
}
