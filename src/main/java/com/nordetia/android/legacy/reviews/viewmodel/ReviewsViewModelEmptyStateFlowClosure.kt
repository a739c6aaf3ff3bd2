/*
 * Chooses which empty state the reviews list shows. It returns none when there are items, the
 * default state when there is no search text, and otherwise a search state whose texts depend on
 * whether the search was unbounded.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.R
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import com.nordetia.android.legacy.reviews.views.emptystate.EmptyState
import com.nordetia.android.legacy.reviews.views.header.SearchResultState

internal class ReviewsViewModelEmptyStateFlowClosure : suspend (SearchQuery?, Int, SearchResultState, Boolean) -> EmptyState? {
    override suspend fun invoke(query: SearchQuery?, count: Int, resultState: SearchResultState, isEmpty: Boolean): EmptyState? {
        // The list must be empty and the count must be zero; for example, isEmpty true with a
        // count of 3 returns null.
        if (!isEmpty || count != 0) return null
        // A null query or an empty query string both count as no search.
        return if (query?.query.isNullOrEmpty()) {
            EmptyState.Default
        } else {
            // Unbounded searches offer a return to the previous filters; other searches offer a
            // search of all messages.
            EmptyState.Search(
                    if (resultState is SearchResultState.Unbounded) R.string.no_results_found_in_all_messages else R.string.filters_empty_result,
                    if (resultState is SearchResultState.Unbounded) R.string.return_to_previous_filters else R.string.search_all_messages
            )
        }
    }
}
