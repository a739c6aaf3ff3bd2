package com.nordetia.android.reviews.filter.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the latest config as a single-item flow into the collector.
 */
class ReviewsConfigRepositoryGetReviewsConfigLiveDataInlinedFlatMapLatestClosure : suspend (FlowCollector<ReviewsConfigDTO?>, ReviewsConfigDTO?) -> Unit {
    /**
     * Wrapping the value in a one-item flow lets each config be emitted as it arrives, including
     * null.
     */
    override suspend fun invoke(collector: FlowCollector<ReviewsConfigDTO?>, it: ReviewsConfigDTO?) {
        collector.emitAll(flowOf(it))
    }
}
