/*
 * Packs a search query and a search result state into a Pair, keeping a null query as null.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.reviews.views.header.SearchResultState

internal class ReviewsViewModelSetupSearchQueryAnalyticsProcessingSearchEventFlowClosure :
    suspend (SearchQuery?, SearchResultState) -> Pair<SearchQuery?, SearchResultState> {
    override suspend fun invoke(query: SearchQuery?, state: SearchResultState) = Pair(query, state)
}
