/*
 * Defines the inbox analytics events; the one shown is a "Screen View" for the Inbox, which puts
 * fixed Name, Section and Source values plus the given configuration into the inherited
 * properties.
 */
package com.nordetia.android.legacy.inbox.analytics

import com.nordetia.android.core.analytics.Event

import org.json.JSONObject

sealed class InboxAnalyticsEvent(name: String, properties: JSONObject = JSONObject()) : Event(name, properties) {
    object ScreenView {
        data class Inbox(val configuration: String) : InboxAnalyticsEvent("Screen View") {
            init {
                properties.put("Name", "Inbox")
                properties.put("Section", "Inbox")
                properties.put("Source", "Navigation")
                properties.put("Configuration", configuration)
            }
        }
    }
}
