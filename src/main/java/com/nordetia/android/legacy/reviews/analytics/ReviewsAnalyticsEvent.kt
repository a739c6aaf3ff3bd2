/*
 * Defines reviews analytics events, each filling its property payload when it is constructed.
 */
package com.nordetia.android.legacy.reviews.analytics

import com.nordetia.android.core.analytics.Event

import org.json.JSONObject

sealed class ReviewsAnalyticsEvent(
    eventName: String,
    properties: JSONObject = JSONObject()
) : Event(eventName, properties) {

    object ScreenView {

        /**
         * Sent for the reviews screen; only the configuration property varies, while the other
         * three are fixed.
         */
        data class Reviews(val configuration: String) : ReviewsAnalyticsEvent("Screen View") {
            init {
                properties.put("Name", "Reviews")
                properties.put("Section", "Reviews")
                properties.put("Source", "Navigation")
                properties.put("Configuration", configuration)
            }
        }
    }
}
