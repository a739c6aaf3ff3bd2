/*
 * Pairs a search query with its result state unchanged, typing the state as nullable so the pair
 * matches what the flat-map closure takes.
 */
package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.inbox.views.header.ResultState
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery

internal class InboxViewModelSetupSearchQueryAnalyticsProcessingSearchEventFlowClosure :
    suspend (SearchQuery?, ResultState) -> Pair<SearchQuery?, ResultState?> {
    override suspend fun invoke(
        query: SearchQuery?,
        state: ResultState
    ): Pair<SearchQuery?, ResultState?> = query to state
}
