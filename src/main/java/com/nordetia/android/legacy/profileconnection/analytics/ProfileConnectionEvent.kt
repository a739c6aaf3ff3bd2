/*
 * Screen-view analytics event for the connect profiles screen. Its Section property records
 * whether the screen was opened from onboarding.
 */
package com.nordetia.android.legacy.profileconnection.analytics

import com.nordetia.android.core.analytics.Event
import org.json.JSONObject

private const val PARAM_VALUE_ONBOARDING = "Onboarding"

sealed class ProfileConnectionEvent private constructor(
    name: String,
    properties: JSONObject = JSONObject()
) : Event(name, properties) {
    /**
     * Because this is a data class, two instances are equal when fromOnboarding matches.
     */
    data class ConnectProfilesScreenView(val fromOnboarding: Boolean = false) :
        ProfileConnectionEvent("Screen View") {
        init {
            properties.put("Name", "Connect Profiles")
            // True gives Section "Onboarding"; the default false gives "Navigation Drawer".
            properties.put(
                "Section",
                if (fromOnboarding) PARAM_VALUE_ONBOARDING else "Navigation Drawer"
            )
            properties.put("Source", "Navigation")
        }
    }
}
