/*
 * Passes each nullable config value through unchanged by emitting all of a one-element flow built
 * from it, so a null value reaches the collector as null too.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ReviewsConfigRepositoryGetReviewsConfigFlowInlinedFlatMapLatestClosure :
    suspend (FlowCollector<ReviewsConfigDTO?>, ReviewsConfigDTO?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ReviewsConfigDTO?>, value: ReviewsConfigDTO?) {
        collector.emitAll(flowOf(value))
    }
}
