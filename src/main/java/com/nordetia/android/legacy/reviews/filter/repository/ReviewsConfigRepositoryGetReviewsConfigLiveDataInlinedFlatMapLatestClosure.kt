/*
 * Emits the incoming nullable config value to the collector as it stands, through a single-element
 * flow, so null values are forwarded rather than dropped.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ReviewsConfigRepositoryGetReviewsConfigLiveDataInlinedFlatMapLatestClosure :
    suspend (FlowCollector<ReviewsConfigDTO?>, ReviewsConfigDTO?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ReviewsConfigDTO?>, value: ReviewsConfigDTO?) {
        collector.emitAll(flowOf(value))
    }
}
