package com.nordetia.android.conversation.domain

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import javax.inject.Inject

/**
 * Thin wrapper around the analytics provider, so callers depend on a use case instead of Analytics
 * directly.
 */
class AnalyticsUseCase @Inject constructor(
    val analyticsProvider: Analytics.AnalyticsProvider
){

    /**
     * pass the event to the analytics provider
     * @param event: an [Event] to be logged.
     */
    fun logEvent(event: Event) {
        // Forwards the event unchanged.
        analyticsProvider.log(event)
    }
}
