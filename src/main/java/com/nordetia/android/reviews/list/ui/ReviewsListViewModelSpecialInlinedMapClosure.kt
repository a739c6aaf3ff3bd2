/*
 * Exposes a flow of paged review data models as a flow of paged message states, converting items
 * with a closure built from the view model.
 */
package com.nordetia.android.reviews.list.ui

import androidx.paging.PagingData
import androidx.paging.map
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.list.ui.models.ReviewsListMessageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsListViewModelSpecialInlinedMapClosure(
    private val flow: Flow<PagingData<ReviewDataModel>>,
    private val model: ReviewsListViewModel
) : Flow<PagingData<ReviewsListMessageState>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ReviewsListMessageState>>) {
        // Each collection re-collects the source, and each emitted PagingData gets a new
        // converter; the paging library applies it to items as their pages load.
        flow.collect { value ->
            collector.emit(value.map(ReviewsListViewModelPagedReviewsUiStateClosure1x1(model)))
        }
    }
}
