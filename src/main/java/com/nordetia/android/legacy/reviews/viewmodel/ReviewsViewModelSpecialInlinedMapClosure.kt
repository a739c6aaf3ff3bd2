/*
 * Exposes a flow of untyped PagingData as a flow of review message cell UI states. Collecting it
 * collects the source and routes each emission through ReviewsViewModelPagingMapCollector, which
 * performs the item mapping.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import androidx.paging.PagingData
import com.nordetia.android.reviews.ui.ReviewsMessageCellUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsViewModelSpecialInlinedMapClosure(
    private val source: Flow<PagingData<Any>>,
    private val viewModel: ReviewsViewModel
) : Flow<PagingData<ReviewsMessageCellUiState>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ReviewsMessageCellUiState>>) {
        source.collect(ReviewsViewModelPagingMapCollector(collector, viewModel))
    }
}
