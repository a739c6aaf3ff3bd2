package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.reviews.views.emptystate.EmptyState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

// Re-emits each value as a single-element flow into the collector.
class ReviewsViewModelSpecialInlinedFlatMapLatestClosure : suspend (FlowCollector<EmptyState?>, EmptyState?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EmptyState?>, value: EmptyState?) {
        // Wrapping one value in flowOf lets flatMapLatest cancel it when a newer value arrives;
        // null is passed through as is.
        flowOf(value).collect(collector)
    }
}
