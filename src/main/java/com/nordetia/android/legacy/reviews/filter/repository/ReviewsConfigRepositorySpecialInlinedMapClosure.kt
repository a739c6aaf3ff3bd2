/*
 * Exposes a SearchResultState flow as a Boolean flow by wrapping the downstream collector in the
 * mapping collector, which turns each state into one Boolean.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import com.nordetia.android.legacy.reviews.views.header.SearchResultState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsConfigRepositorySpecialInlinedMapClosure(
    private val unsafeTransform: Flow<SearchResultState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect call starts a new collection of the source flow.
        unsafeTransform.collect(ReviewsConfigRepositorySpecialMapCollector(collector))
    }
}
