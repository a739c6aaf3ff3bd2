package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.inbox.views.header.ResultState
import com.nordetia.android.recentsearch.repository.model.SearchQuery

/** Pairs the current result state with the latest search query. */
internal class InboxConfigRepositorySearchResultStateFlowClosure :
    suspend (ResultState, SearchQuery?) -> Pair<ResultState, SearchQuery?> {

  override suspend fun invoke(state: ResultState, query: SearchQuery?): Pair<ResultState, SearchQuery?> {
    // Pairs the two without changing them. The query may be null when no search has been made.
    return Pair(state, query)
  }
}
