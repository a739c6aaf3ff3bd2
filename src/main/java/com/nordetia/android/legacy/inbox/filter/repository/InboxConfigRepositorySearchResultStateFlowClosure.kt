/*
 * Combines the latest result state and the optional search query into a single pair for the next
 * stage of the flow.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.legacy.inbox.views.header.ResultState
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery

/**
 * Pairs the result state with the current search query
 */
internal class InboxConfigRepositorySearchResultStateFlowClosure :
    suspend (ResultState, SearchQuery?) -> Pair<ResultState, SearchQuery?> {
    override suspend fun invoke(
        state: ResultState,
        query: SearchQuery?,
    ): Pair<ResultState, SearchQuery?> {
        // A null query is kept in the pair, so the next stage can tell "no search" apart.
        return state to query
    }
}
