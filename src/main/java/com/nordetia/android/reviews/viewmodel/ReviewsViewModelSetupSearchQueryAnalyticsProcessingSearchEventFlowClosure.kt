package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.views.header.SearchResultState

// Pairs a search query with the search result state it was made in
internal class ReviewsViewModelSetupSearchQueryAnalyticsProcessingSearchEventFlowClosure :
    suspend (SearchQuery?, SearchResultState) -> Pair<SearchQuery?, SearchResultState> {

    /**
     * A query can be null, and the pair still carries the result state so that one event can hold
     * both.
     */
    override suspend fun invoke(
        query: SearchQuery?,
        searchResultState: SearchResultState,
    ): Pair<SearchQuery?, SearchResultState> = query to searchResultState
}
