/*
 * Logs non-null search events at debug level and forwards them to the view model's analytics
 * provider, while null events are silently dropped.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.core.analytics.common.engagement.EngagementSearchEvent
import timber.log.Timber

internal class SearchEventLogger(private val viewModel: ReviewsViewModel) {
    suspend fun log(searchEvent: EngagementSearchEvent?) {
        if (searchEvent != null) {
            Timber.d("ReviewsViewModel - Search Event - $searchEvent")
            viewModel.analyticsProvider.log(searchEvent)
        }
    }
}
