/*
 * Suspending block that ignores its coroutine scope and saves the given query text through the
 * view model's recent searches repository.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import kotlinx.coroutines.CoroutineScope

internal class ReviewsViewModelUpdateRecentSearchesClosure(
    private val query: String,
    private val viewModel: ReviewsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // When SearchQuery.from returns null for the text, nothing is persisted.
        SearchQuery.from(query)?.let {
            viewModel.recentSearchRepository.persistRecentSearches(it)
        }
    }
}
