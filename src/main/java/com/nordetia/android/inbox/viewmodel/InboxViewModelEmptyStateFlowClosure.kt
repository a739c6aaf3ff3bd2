package com.nordetia.android.inbox.viewmodel

import com.nordetia.android.R
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.common.paging.Status
import com.nordetia.android.inbox.views.emptystate.EmptyState
import com.nordetia.android.inbox.views.header.ResultState
import com.nordetia.android.recentsearch.repository.model.SearchQuery

/**
 * Emits an [EmptyState] when paging succeeded and no results were returned, otherwise null.
 *
 * With search text the empty state is an [EmptyState.Search], whose texts depend on
 * whether the search is [ResultState.Unbounded]. Without search text it is the
 * [EmptyState.Default].
 */
internal class InboxViewModelEmptyStateFlowClosure :
    suspend (SearchQuery?, Int, ResultState, PagingStatus) -> EmptyState? {
    override suspend fun invoke(
        query: SearchQuery?,
        count: Int,
        resultState: ResultState,
        pagingStatus: PagingStatus
    ): EmptyState? {
        // An empty state only appears once loading has succeeded, so a failed or running load with
        // zero items still yields null rather than an empty screen.
        return if (pagingStatus.status == Status.SUCCESS && count == 0) {
            // A null query and an empty query string are both treated as no search, giving the
            // default empty state.
            if (query == null || query.query.isEmpty()) {
                EmptyState.Default
            } else {
                // The name is inverted: this is true when the result state is Unbounded, which
                // selects the texts offering to go back to the previous filters.
                val bounded = resultState is ResultState.Unbounded
                val emptyText = if (bounded) {
                    R.string.no_results_found_in_all_messages
                } else R.string.filters_empty_result
                val actionText = if (bounded) {
                    R.string.return_to_previous_filters
                } else R.string.search_all_messages
                EmptyState.Search(emptyText, actionText)
            }
        } else {
            null
        }
    }
}
