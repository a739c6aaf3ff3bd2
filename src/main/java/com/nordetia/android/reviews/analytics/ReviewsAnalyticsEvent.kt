/*
 * Defines analytics events for reviews; the Reviews screen-view event fills its properties with
 * fixed name, section and source values plus the caller's configuration.
 */
package com.nordetia.android.reviews.analytics

import androidx.annotation.Keep
import com.nordetia.android.analytics.Event
import org.json.JSONObject

@Keep
sealed class ReviewsAnalyticsEvent(
    name: String,
    properties: JSONObject = JSONObject()
) : Event(name, properties) {
    /**
     * Only groups screen-view events; it is not itself an event.
     */
    object ScreenView {
        @Keep
        data class Reviews(val configuration: String) :
            ReviewsAnalyticsEvent("Screen View") {
            init {
                properties().apply {
                    put("Name", "Reviews")
                    put("Section", "Reviews")
                    put("Source", "Navigation")
                    put("Configuration", configuration)
                }
            }
        }
    }
}
