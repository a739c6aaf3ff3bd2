/*
 * Clears the options bar list whenever an empty state is present, and otherwise passes the list
 * through unchanged.
 */
package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.reviews.views.emptystate.EmptyState
import com.nordetia.android.reviews.views.header.OptionsBarViewState

internal class ReviewsViewModelOptionsBarViewStateFlowClosure4 :
    suspend (List<OptionsBarViewState>, EmptyState?) -> List<OptionsBarViewState> {

    override suspend fun invoke(states: List<OptionsBarViewState>, emptyState: EmptyState?): List<OptionsBarViewState> =
        if (emptyState != null) {
            // No options bar items while an empty state is shown
            emptyList()
        } else {
            // A null empty state returns the list exactly as given, even when that list is already
            // empty.
            states
        }
}
