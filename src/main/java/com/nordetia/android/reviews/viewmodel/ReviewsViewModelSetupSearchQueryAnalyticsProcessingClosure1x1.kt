/*
 * Sends a search engagement event to the view model's analytics provider after writing it to the
 * debug log; a null event does nothing at all.
 */
package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.analytics.common.engagement.EngagementSearchEvent

import timber.log.Timber

internal class ReviewsViewModelSetupSearchQueryAnalyticsProcessingClosure1x1(
    private val viewModel: ReviewsViewModel
) : suspend (EngagementSearchEvent?) -> Unit {

    override suspend fun invoke(searchEvent: EngagementSearchEvent?) {
        searchEvent?.let { event ->
            Timber.d("ReviewsViewModel - Search Event - $searchEvent")

            viewModel.analyticsProvider.log(event)
        }
    }
}
