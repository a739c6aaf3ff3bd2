/*
 * Collector behind ReviewsConfigRepositorySpecialInlinedMapClosure5 that converts each incoming
 * config to a sort order and forwards it downstream, suspending until downstream accepts it.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.models.ConfigOptions.SortOrder
import kotlinx.coroutines.flow.FlowCollector

internal class SortOrderCollector(
    private val downstream: FlowCollector<SortOrder>,
    private val outer: ReviewsConfigRepositorySpecialInlinedMapClosure5
) : FlowCollector<ReviewsConfigDTO?> {

    override suspend fun emit(value: ReviewsConfigDTO?) {
        // A null config or a missing sort order becomes CHRONO.
        val sortOrder = value?.sortOrder ?: SortOrder.CHRONO
        downstream.emit(sortOrder)
    }
}
