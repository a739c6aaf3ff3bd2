/*
 * Builds the "Screen View" event for the Connect Profiles screen, tagging whether it was reached
 * from onboarding.
 */
package com.nordetia.android.profileconnection.analytics

import com.nordetia.android.analytics.Event
import org.json.JSONObject

private const val PARAM_VALUE_ONBOARDING = "Onboarding"

sealed class ProfileConnectionEvent(val name: String, val properties: JSONObject = JSONObject()) :
    Event(name, properties) {

    data class ConnectProfilesScreenView(val fromOnboarding: Boolean = false) : ProfileConnectionEvent(
        name = "Screen View"
    ) {
        /**
         * For example, fromOnboarding=true sets Section to "Onboarding", while the default false
         * sets it to "Navigation Drawer".
         */
        init {
            properties.put("Name", "Connect Profiles")
            properties.put("Section", if (fromOnboarding) PARAM_VALUE_ONBOARDING else "Navigation Drawer")
            properties.put("Source", "Navigation")
        }
    }
}
