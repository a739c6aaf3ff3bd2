/*
 * Models settings analytics events as a sealed family of singleton objects. Each one passes the
 * shared event name "Screen View" to the base Event and fills its own JSON properties in its init
 * block, which runs once, on first access. The value under "Name" is what tells the three screens
 * apart.
 */
package com.nordetia.android.legacy.settings.analytics

import com.nordetia.android.core.analytics.Event
import org.json.JSONObject

private const val PARAM_VALUE_HELP_AND_RESOURCES = "Help and Resources"
private const val PARAM_VALUE_NOTIFICATION_PREFERENCES = "Notification Preferences"

/**
 * Each subclass gets a fresh JSONObject from the default argument, so the puts in one object's
 * init never leak into another's.
 */
sealed class SettingsEvent(name: String, properties: JSONObject = JSONObject())
    : Event(name, properties) {
    object SettingsScreenView : SettingsEvent("Screen View") {
        init {
            properties.put("Name", "Settings")
            properties.put("Section", "Navigation Drawer")
            properties.put("Source", "Navigation")
        }
    }

    object HelpAndResourcesScreenView : SettingsEvent("Screen View") {
        init {
            properties.put("Name", PARAM_VALUE_HELP_AND_RESOURCES)
            properties.put("Section", "Navigation Drawer")
            properties.put("Source", "Navigation")
        }
    }

    object NotificationPreferencesScreenView : SettingsEvent("Screen View") {
        init {
            properties.put("Name", PARAM_VALUE_NOTIFICATION_PREFERENCES)
            properties.put("Section", "Navigation Drawer")
            properties.put("Source", "Navigation")
        }
    }
}
