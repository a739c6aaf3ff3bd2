/*
 * Packs a nullable search query and the current search result state into a Pair, unchanged,
 * matching the pair input that the analytics event builder expects.
 */
package com.nordetia.android.reviews.list.ui

import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.reviews.views.header.SearchResultState

internal class ReviewsListViewModelSetupSearchQueryAnalyticsProcessingSearchEventFlowClosure :
    suspend (SearchQuery?, SearchResultState) -> Pair<SearchQuery?, SearchResultState> {

    override suspend fun invoke(query: SearchQuery?, state: SearchResultState): Pair<SearchQuery?, SearchResultState> {
        return Pair(query, state)
    }
}
