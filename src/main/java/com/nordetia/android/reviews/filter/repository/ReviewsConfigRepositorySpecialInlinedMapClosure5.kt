/*
 * A cold Flow of sort orders: each collection re-collects the config flow and passes every config
 * through SortOrderCollector, giving one sort order per config.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.models.ConfigOptions.SortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsConfigRepositorySpecialInlinedMapClosure5(private val upstream: Flow<ReviewsConfigDTO?>) : Flow<SortOrder> {
    override suspend fun collect(collector: FlowCollector<SortOrder>) {
        upstream.collect(SortOrderCollector(collector, this))
    }
}
