/*
 * Maps a flow of search result state and sort order pairs to options bar view states, emitting one
 * state per pair.
 */
package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.R
import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.reviews.views.header.OptionsBarViewState
import com.nordetia.android.reviews.views.header.SearchResultState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ReviewsViewModelSpecialInlinedMapClosure4 constructor(private val source: Flow<Pair<SearchResultState, ConfigOptions.SortOrder>>) : Flow<OptionsBarViewState> {
    suspend override fun collect(collector: FlowCollector<OptionsBarViewState>) {
        source.collect { state ->
            val (searchResultState, sort) = state
            // With no search, the default state carries the sort order's string resource and the
            // select label; a bounded or unbounded search picks the matching search state and
            // ignores the sort order.
            val value = when (searchResultState) {
                is SearchResultState.None -> OptionsBarViewState.Default(sort.stringResId, R.string.select)
                is SearchResultState.Bounded -> OptionsBarViewState.Search.Bounded()
                is SearchResultState.Unbounded -> OptionsBarViewState.Search.Unbounded()
            }
            collector.emit(value)
        }
    }
}
