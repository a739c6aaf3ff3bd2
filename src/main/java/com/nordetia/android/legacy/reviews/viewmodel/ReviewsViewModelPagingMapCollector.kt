/*
 * Converts each emitted PagingData of untyped items into PagingData of review message cell UI
 * states. It maps every item through a transform bound to the view model, then passes the result
 * to the wrapped collector.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.nordetia.android.reviews.ui.ReviewsMessageCellUiState
import kotlinx.coroutines.flow.FlowCollector

class ReviewsViewModelPagingMapCollector(
    private val collector: FlowCollector<PagingData<ReviewsMessageCellUiState>>,
    private val viewModel: ReviewsViewModel
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        // A fresh transform is created for each emitted PagingData rather than shared across
        // emissions.
        val transform = ReviewsViewModelPagedReviewsUiStateClosure1x1(viewModel)
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as PagingData<Nothing>).map(transform))
    }
}
