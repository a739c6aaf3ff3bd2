/*
 * Provides the per-config body of a latest-value flat map. For a non-null ReviewsConfigDTO it
 * forwards every PagingData from the view model's reviews use case to the collector. For a null
 * config it emits one empty PagingData instead.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import androidx.paging.PagingData
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.ui.ReviewsMessageCellUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ReviewsViewModelSpecialInlinedFlatMapLatestClosure(private val viewModel: ReviewsViewModel) :
    suspend (FlowCollector<PagingData<ReviewsMessageCellUiState>>, ReviewsConfigDTO?) -> Unit {

    // Without a config, emit a single empty page instead of querying the use case.
    override suspend operator fun invoke(collector: FlowCollector<PagingData<ReviewsMessageCellUiState>>, dto: ReviewsConfigDTO?) {
        val flow = dto?.let {
            viewModel.getReviewsUseCase(it)
        } ?: flowOf(PagingData.empty())
        // emitAll suspends until the chosen flow completes or this call is cancelled, so the empty
        // case finishes right after its single emission.
        collector.emitAll(flow)
    }
}
