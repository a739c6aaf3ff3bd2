/*
 * Picks the inbox empty state from the query, refresh number, result state and paging status, or
 * null when none should show.
 */
package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.R
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.common.paging.Status
import com.nordetia.android.legacy.inbox.views.emptystate.EmptyState
import com.nordetia.android.legacy.inbox.views.header.ResultState
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery

internal class InboxViewModelEmptyStateFlowClosure : suspend (SearchQuery?, Int, ResultState, PagingStatus) -> EmptyState? {

    override suspend fun invoke(query: SearchQuery?, refreshNumber: Int, resultState: ResultState, pagingStatus: PagingStatus): EmptyState? =
        if (pagingStatus.status == Status.SUCCESS && refreshNumber == 0) {
            // A null query and a query whose text is null or empty both give the default state.
            if (query?.query.isNullOrEmpty()) {
                EmptyState.Default
            } else {
                val unbounded = resultState is ResultState.Unbounded
                val titleRes = if (unbounded) R.string.no_results_found_in_all_messages else R.string.filters_empty_result
                // For example, an Unbounded result state picks no_results_found_in_all_messages
                // and return_to_previous_filters; any other state picks filters_empty_result and
                // search_all_messages.
                val summaryRes = if (unbounded) R.string.return_to_previous_filters else R.string.search_all_messages
                EmptyState.Search(titleRes, summaryRes)
            }
        } else {
            null
        }
}
