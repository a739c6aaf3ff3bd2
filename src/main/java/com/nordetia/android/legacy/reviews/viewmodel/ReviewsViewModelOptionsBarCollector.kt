/*
 * Maps each incoming SearchResultState to an OptionsBarViewState and forwards it to the wrapped
 * collector, one output per input and in the same order, so the options bar follows the search
 * result stream.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.reviews.views.header.OptionsBarViewState
import com.nordetia.android.legacy.reviews.views.header.SearchResultState
import kotlinx.coroutines.flow.FlowCollector

class ReviewsViewModelOptionsBarCollector(
    private val collector: FlowCollector<OptionsBarViewState>
) : FlowCollector<SearchResultState> {
    override suspend fun emit(value: SearchResultState) {
        // A new state object is built on every emission, even when the same case repeats.
        val optionsBarState = when (value) {
            is SearchResultState.None -> OptionsBarViewState.Default()
            is SearchResultState.Bounded -> OptionsBarViewState.Search.Bounded()
            is SearchResultState.Unbounded -> OptionsBarViewState.Search.Unbounded()
        }
        collector.emit(optionsBarState)
    }
}
