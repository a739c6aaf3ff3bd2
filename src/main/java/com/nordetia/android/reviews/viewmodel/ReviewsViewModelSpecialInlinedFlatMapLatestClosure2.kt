package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.reviews.views.emptystate.EmptyState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

// Re-emits each list as a single-element flow into the collector.
class ReviewsViewModelSpecialInlinedFlatMapLatestClosure2 : suspend (FlowCollector<List<EmptyState>>, List<EmptyState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<EmptyState>>, value: List<EmptyState>) {
        // Each list goes out as a single-element flow, so flatMapLatest swaps to the newest list;
        // an empty list is still emitted.
        flowOf(value).collect(collector)
    }
}
