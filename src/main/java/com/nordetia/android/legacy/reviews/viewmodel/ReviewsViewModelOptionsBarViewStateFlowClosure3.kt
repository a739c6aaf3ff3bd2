package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.reviews.views.emptystate.EmptyState
import com.nordetia.android.legacy.reviews.views.header.OptionsBarViewState

// The options bar is only shown when there is no empty state and the state is not the default one.
internal class ReviewsViewModelOptionsBarViewStateFlowClosure3 :
    suspend (OptionsBarViewState, EmptyState?) -> List<OptionsBarViewState> {
    /**
     * A list lets the caller flatten the result: an empty list emits nothing, so no options bar
     * state goes out while an empty state is present.
     */
    override suspend fun invoke(state: OptionsBarViewState, emptyState: EmptyState?): List<OptionsBarViewState> = if (emptyState == null) {
        if (state is OptionsBarViewState.Default) {
            emptyList()
        } else {
            listOf(state)
        }
    } else {
        emptyList()
    }
}
