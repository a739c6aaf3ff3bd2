/*
 * Hides the result bar while an empty state is shown: any non-null empty state gives an empty
 * list, otherwise the view states pass through unchanged.
 */
package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.inbox.views.emptystate.EmptyState
import com.nordetia.android.legacy.inbox.views.header.ResultViewState

internal class InboxViewModelResultBarViewStateFlowClosure2 : suspend (List<ResultViewState>, EmptyState?) -> List<ResultViewState> {

    override suspend fun invoke(resultBarViewStates: List<ResultViewState>, emptyState: EmptyState?): List<ResultViewState> =
        if (emptyState != null) {
            emptyList()
        } else {
            resultBarViewStates
        }
}
