/*
 * A cold Flow of booleans built on the search state flow: each collection re-collects upstream and
 * maps every state through UnboundedFlagCollector, so emissions match upstream one to one.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.reviews.views.header.SearchResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits true unless the search result state is unbounded
class ReviewsConfigRepositorySpecialInlinedMapClosure6(private val upstream: Flow<SearchResultState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UnboundedFlagCollector(collector, this))
    }
}
