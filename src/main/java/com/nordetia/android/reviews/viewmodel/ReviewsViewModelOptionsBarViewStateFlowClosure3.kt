/*
 * Updates the options bar state with the search-visibility flag and wraps the result in a
 * one-element list.
 */
package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.reviews.views.header.OptionsBarViewState

internal class ReviewsViewModelOptionsBarViewStateFlowClosure3 :
    suspend (OptionsBarViewState, Boolean) -> List<OptionsBarViewState> {

    override suspend fun invoke(state: OptionsBarViewState, showSearch: Boolean) = listOf(state.update(showSearch))
}
