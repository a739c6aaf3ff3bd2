/*
 * Defines the analytics event for the engagement detail screen view: each event hands a fixed name
 * and a JSON property bag to Event, and fills that bag as it is built.
 */
package com.nordetia.android.legacy.engagementdetail.analytics

import com.nordetia.android.core.analytics.Event

import org.json.JSONObject

sealed class EngagementDetailAnalyticEvent(name: String, properties: JSONObject = JSONObject()) : Event(name, properties) {

    object ScreenView {

        data class EngagementDetail(val network: String, val section: String, val source: String) : EngagementDetailAnalyticEvent("Screen View") {
            init {
                with(properties) {
                    // The name joins the network with a fixed suffix, so network "Alpha" gives
                    // "Alpha Detail View".
                    put("Name", "$network Detail View")
                    put("Section", section)
                    put("Source", source)
                }
            }
        }
    }

}
