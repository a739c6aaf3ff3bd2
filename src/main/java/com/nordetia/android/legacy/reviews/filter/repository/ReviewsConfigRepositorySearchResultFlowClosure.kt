/*
 * Combines a search result state and a possibly null query into one pair, so later steps can
 * decide the state with both values at hand.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.reviews.views.header.SearchResultState

internal class ReviewsConfigRepositorySearchResultFlowClosure :
    suspend (SearchResultState, SearchQuery?) -> Pair<SearchResultState, SearchQuery?> {
    override suspend fun invoke(x: SearchResultState, y: SearchQuery?): Pair<SearchResultState, SearchQuery?> =
        x to y
}
