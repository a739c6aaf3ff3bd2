package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.CoroutineScope

/**
 * Persists the given query as a recent search when it forms a valid search query.
 */
internal class InboxViewModelUpdateRecentSearchesClosure(
  private val query: String,
  private val viewModel: InboxViewModel,
) : suspend (CoroutineScope) -> Unit {

  /**
   * The scope is unused; persisting runs in the caller's coroutine and suspends it until done.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // A query that SearchQuery.from rejects yields null, so nothing is stored for it.
    SearchQuery.from(query)?.let {
      viewModel.recentSearchRepository.persistRecentSearches(it)
    }
  }
}
