/*
 * Emits true for any state other than Unbounded and false for Unbounded, so both None and Bounded
 * map to true.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import com.nordetia.android.legacy.reviews.views.header.SearchResultState

import kotlinx.coroutines.flow.FlowCollector

class ReviewsConfigRepositorySpecialMapCollector(
    private val unsafeFlow: FlowCollector<Boolean>
) : FlowCollector<SearchResultState> {
    override suspend fun emit(value: SearchResultState) {
        unsafeFlow.emit(value !is SearchResultState.Unbounded)
    }
}
