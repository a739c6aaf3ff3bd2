/*
 * Merges an options bar state with a loading flag by handing the flag to that state's own update
 * method.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.reviews.views.header.OptionsBarViewState

internal class ReviewsViewModelOptionsBarViewStateFlowClosure2 : suspend (OptionsBarViewState, Boolean) -> OptionsBarViewState {
    override suspend fun invoke(state: OptionsBarViewState, loading: Boolean): OptionsBarViewState = state.update(loading)
}
