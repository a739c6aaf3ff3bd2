/*
 * Pairs the search query with its result state so that both travel downstream as a single value.
 */
package com.nordetia.android.inbox.viewmodel

import com.nordetia.android.inbox.views.header.ResultState
import com.nordetia.android.recentsearch.repository.model.SearchQuery

internal class InboxViewModelSetupSearchQueryAnalyticsProcessingSearchEventFlowClosure :
    suspend (SearchQuery?, ResultState) -> Pair<SearchQuery?, ResultState> {
    /**
     * A null query is kept in the pair as it is.
     */
    override suspend fun invoke(
        query: SearchQuery?,
        searchResultState: ResultState
    ): Pair<SearchQuery?, ResultState> = query to searchResultState
}
