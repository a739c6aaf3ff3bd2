/*
 * Builds "Profile Management" analytics events that record which network a profile was connected
 * for. Each nested class only changes the network, so the action stays "Add" and the type
 * description stays "Other".
 */
package com.nordetia.android.profileconnection

import com.nordetia.android.analytics.Event
import org.json.JSONObject

sealed class ProfileConnectionAnalyticsEvent(
    name: String = VALUE_NAME,
    properties: JSONObject = JSONObject(),
    val network: String = VALUE_DEFAULT,
    val action: String = VALUE_ACTION_ADD,
    val typeDescription: String = VALUE_DEFAULT
) : Event(name, properties) {

    /**
     * Writes the three values into the JSONObject that was handed to Event, so the sent event
     * carries them. For example, TwitterConnectionEvent yields Network=Twitter, Action=Add and
     * Type Description=Other.
     */
    init {
        properties.put(KEY_NETWORK, network)
        properties.put(KEY_ACTION, action)
        properties.put(KEY_TYPE_DESCRIPTION, typeDescription)
    }

    companion object {
        private const val VALUE_NAME = "Profile Management"
        private const val KEY_NETWORK = "Network"
        private const val KEY_ACTION = "Action"
        private const val KEY_TYPE_DESCRIPTION = "Type Description"
        private const val VALUE_DEFAULT = "Other"
        private const val VALUE_ACTION_ADD = "Add"
    }

    class FacebookConnectionEvent : ProfileConnectionAnalyticsEvent(network = "Facebook")
    class TwitterConnectionEvent : ProfileConnectionAnalyticsEvent(network = "Twitter")
    class InstagramConnectionEvent : ProfileConnectionAnalyticsEvent(network = "Instagram")
    class PinterestConnectionEvent : ProfileConnectionAnalyticsEvent(network = "Pinterest")
    class LinkedInConnectionEvent : ProfileConnectionAnalyticsEvent(network = "LinkedIn")
}
