/*
 * Builds the "Share" analytics event for the sent message detail, adding a fixed type and section
 * plus the caller's method, network and notifications flag to its properties.
 */
package com.nordetia.android.legacy.publishing.sent.analytics

import com.nordetia.android.core.analytics.Event
import org.json.JSONObject

internal class ShareEvent(
    name: String = EVENT_NAME,
    properties: JSONObject = JSONObject(),
    method: String? = "",
    network: String? = "",
    notificationsEnabled: Boolean? = false
) : Event(name, properties) {

    /**
     * These puts overwrite any same keys already in the supplied properties, and a null method,
     * network or flag removes that key instead of storing a value.
     */
    init {
        this.properties.put(ATTRIBUTE_TYPE, VALUE_IMAGE)
        this.properties.put(ATTRIBUTE_SECTION, VALUE_SENT_MESSAGE_DETAIL)
        this.properties.put(ATTRIBUTE_METHOD, method)
        this.properties.put(ATTRIBUTE_NETWORK, network)
        this.properties.put(VALUE_NOTIFICATIONS_ENABLED, notificationsEnabled)
    }

    companion object {
        private const val EVENT_NAME = "Share"

        private const val ATTRIBUTE_TYPE = "Type"
        private const val VALUE_IMAGE = "Image"
        private const val ATTRIBUTE_SECTION = "Section"
        private const val VALUE_SENT_MESSAGE_DETAIL = "Sent Message Detail"
        private const val ATTRIBUTE_METHOD = "Method"
        private const val ATTRIBUTE_NETWORK = "Network"
        private const val VALUE_NOTIFICATIONS_ENABLED = "Notifications Enabled"
    }

}
