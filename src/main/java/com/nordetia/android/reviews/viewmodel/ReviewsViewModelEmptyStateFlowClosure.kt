/*
 * Chooses the empty state for the reviews list from the query, loaded count, search scope and
 * paging status. Only a successful load with zero items yields one: missing or empty query text
 * gives the default state, and any other text gives a search state whose texts depend on scope.
 */
package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.R
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.common.paging.Status
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.views.emptystate.EmptyState
import com.nordetia.android.reviews.views.header.SearchResultState

internal class ReviewsViewModelEmptyStateFlowClosure :
    suspend (SearchQuery?, Int, SearchResultState, PagingStatus) -> EmptyState? {

    override suspend fun invoke(query: SearchQuery?, loadedCount: Int, state: SearchResultState, status: PagingStatus): EmptyState? =
        when {
            // Any status other than SUCCESS, or any loaded items, means no empty state.
            status.status != Status.SUCCESS || loadedCount != 0 -> null

            query?.query.isNullOrEmpty() -> EmptyState.Default

            else -> {
                // Unbounded scope offers a return to the previous filters; any other scope offers
                // a search of all messages.
                val isUnbounded = state is SearchResultState.Unbounded
                EmptyState.Search(
                    titleRes = if (isUnbounded) {
                        R.string.no_results_found_in_all_messages
                    } else {
                        R.string.filters_empty_result
                    },
                    clearButtonTextRes = if (isUnbounded) {
                        R.string.return_to_previous_filters
                    } else {
                        R.string.search_all_messages
                    }
                )
            }
        }
}
