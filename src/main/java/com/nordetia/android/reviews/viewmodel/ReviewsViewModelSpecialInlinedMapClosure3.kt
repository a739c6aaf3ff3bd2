/*
 * Turns a flow of optional empty states into a flow of lists, emitting one list per upstream
 * value.
 */
package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.reviews.views.emptystate.EmptyState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ReviewsViewModelSpecialInlinedMapClosure3 constructor(private val source: Flow<EmptyState?>) : Flow<List<EmptyState>> {
    override suspend fun collect(collector: FlowCollector<List<EmptyState>>) {
        // A present state becomes a one-element list and a null becomes an empty list, so
        // collectors always receive a list.
        source.collect { state ->
            val emptyState: List<EmptyState> = state?.let {
                listOf(state)
            } ?: listOf()
            collector.emit(emptyState)
        }
    }
}
