package com.nordetia.android.reviews.list.ui

import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.CoroutineScope

/**
 * Body of ReviewsListViewModel.updateRecentSearches: stores the query as a recent search; a query that
 * SearchQuery.from can't read is not stored.
 */
internal class ReviewsListViewModelUpdateRecentSearchesClosure(
    private val query: String,
    private val viewModel: ReviewsListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        SearchQuery.from(query)?.let {
            viewModel.recentSearchRepository.persistRecentSearches(it)
        }
    }
}
