/*
 * Maps a ReviewsMessageDataSource to the PagingStatus LiveData it posts loading state to, shaped
 * as the androidx Function that Transformations.switchMap takes.
 */
package com.nordetia.android.reviews.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.reviews.repository.paging.ReviewsMessageDataSource

class ReviewsRepositoryImplLoadInboxMessagesInlinedSwitchMapClosure<I, O> : Function<ReviewsMessageDataSource, LiveData<PagingStatus>> {
    override fun apply(source: ReviewsMessageDataSource) = source.dataLoadingState
}
