/*
 * Collector behind ReviewsConfigRepositorySpecialInlinedMapClosure6 that turns each search state
 * into a flag and forwards it downstream.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.reviews.views.header.SearchResultState
import kotlinx.coroutines.flow.FlowCollector

// Emits true unless the search result state is unbounded
internal class UnboundedFlagCollector(private val downstream: FlowCollector<Boolean>, private val outer: ReviewsConfigRepositorySpecialInlinedMapClosure6) : FlowCollector<SearchResultState> {

    override suspend fun emit(value: SearchResultState) {
        // Unbounded gives false; None and Bounded both give true.
        val unbounded = value !is SearchResultState.Unbounded

        downstream.emit(unbounded)
    }

}
