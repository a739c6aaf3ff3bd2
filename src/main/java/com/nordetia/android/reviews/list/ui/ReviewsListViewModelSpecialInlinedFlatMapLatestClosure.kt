/*
 * Turns a nullable reviews configuration into paged review data: with a configuration it forwards
 * the flow from the view model's reviews list use case, and without one it emits a single empty
 * PagingData.
 */
package com.nordetia.android.reviews.list.ui

import androidx.paging.PagingData
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.data.models.ReviewDataModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ReviewsListViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: ReviewsListViewModel
) : suspend (FlowCollector<PagingData<ReviewDataModel>>, ReviewsConfigDTO?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<PagingData<ReviewDataModel>>,
        dto: ReviewsConfigDTO?
    ) {
        val pages = dto?.let { model.getReviewsListUseCase.invoke(it) }
            ?: flowOf(PagingData.empty())
        // emitAll suspends until the chosen flow completes, forwarding each PagingData in order.
        collector.emitAll(pages)
    }
}
