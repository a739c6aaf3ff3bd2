/*
 * Profile connection analytics events, all named "Profile Management". Each subclass sets only the
 * network, and the base init writes network, action and type description into the properties
 * JSONObject passed to Event.
 */
package com.nordetia.android.legacy.profileconnection

import com.nordetia.android.core.analytics.Event
import org.json.JSONObject

sealed class ProfileConnectionAnalyticsEvent private constructor(
    name: String = VALUE_NAME,
    properties: JSONObject = JSONObject(),
    val network: String = VALUE_OTHER,
    val action: String = VALUE_ACTION_ADD,
    val typeDescription: String = VALUE_OTHER
) : Event(name, properties) {
    class TwitterConnectionEvent : ProfileConnectionAnalyticsEvent(network = "Twitter")
    class PinterestConnectionEvent : ProfileConnectionAnalyticsEvent(network = "Pinterest")
    class InstagramConnectionEvent : ProfileConnectionAnalyticsEvent(network = "Instagram")
    class FacebookConnectionEvent : ProfileConnectionAnalyticsEvent(network = "Facebook")
    class LinkedInConnectionEvent : ProfileConnectionAnalyticsEvent(network = "LinkedIn")

    /**
     * This runs in the base constructor with the arguments the subclass passed. For example,
     * TwitterConnectionEvent gives Network "Twitter", Action "Add" and Type Description "Other".
     */
    init {
        properties.apply {
            put(KEY_NETWORK, network)
            put(KEY_ACTION, action)
            put(KEY_TYPE_DESCRIPTION, typeDescription)
        }
    }

    companion object {
        private const val VALUE_ACTION_ADD = "Add"
        private const val VALUE_OTHER = "Other"
        private const val VALUE_NAME = "Profile Management"

        private const val KEY_ACTION = "Action"
        private const val KEY_NETWORK = "Network"
        private const val KEY_TYPE_DESCRIPTION = "Type Description"
    }
}
