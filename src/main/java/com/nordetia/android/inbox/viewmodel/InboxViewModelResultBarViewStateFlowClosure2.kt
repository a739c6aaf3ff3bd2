/*
 * Filters the result bar view states against the current empty state, so any non-null empty state
 * produces no view states at all.
 */
package com.nordetia.android.inbox.viewmodel

import com.nordetia.android.inbox.views.emptystate.EmptyState
import com.nordetia.android.inbox.views.header.ResultViewState

/**
 * Empty state will hide result bar header.
 */
internal class InboxViewModelResultBarViewStateFlowClosure2 :
    suspend (List<ResultViewState>, EmptyState?) -> List<ResultViewState> {
    /**
     * A null state returns viewStates unchanged.
     */
    override suspend fun invoke(
        viewStates: List<ResultViewState>,
        state: EmptyState?
    ): List<ResultViewState> = if (state != null) emptyList() else viewStates
}
