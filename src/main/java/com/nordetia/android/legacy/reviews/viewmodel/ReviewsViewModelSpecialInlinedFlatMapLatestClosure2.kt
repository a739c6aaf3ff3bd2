/*
 * Provides the per-config body of a latest-value flat map. For a non-null ReviewsConfigDTO it asks
 * the view model's repository for a reviews pager and forwards that pager's PagingData flow to the
 * collector.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import androidx.paging.PagingData
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.ui.ReviewsMessageCellUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ReviewsViewModelSpecialInlinedFlatMapLatestClosure2(private val viewModel: ReviewsViewModel) :
    suspend (FlowCollector<PagingData<ReviewsMessageCellUiState>>, ReviewsConfigDTO?) -> Unit {

    // Without a config, emit a single empty page instead of creating a pager.
    override suspend operator fun invoke(collector: FlowCollector<PagingData<ReviewsMessageCellUiState>>, dto: ReviewsConfigDTO?) {
        val flow = dto?.let {
            // getReviewsPager is called once per non-null config received, so each config gets its
            // own pager flow.
            viewModel.reviewsRepository.getReviewsPager(it).flow
        } ?: flowOf(PagingData.empty())
        collector.emitAll(flow)
    }
}
