/*
 * Models settings screen views as analytics events. Each singleton under the sealed SettingsEvent
 * is named "Screen View" and fills its JSONObject properties in an init block. That block runs
 * once, when the object is first accessed, so every later use shares the same property values.
 */
package com.nordetia.android.settings.analytics

import com.nordetia.android.analytics.Event

import org.json.JSONObject

private const val PARAM_VALUE_HELP_AND_RESOURCES = "Help and Resources"
private const val PARAM_VALUE_NOTIFICATION_PREFERENCES = "Notification Preferences"

sealed class SettingsEvent(val name: String, val properties: JSONObject = JSONObject()) :
    Event(name, properties) {
    /**
     * All three objects set the same Section and Source; only Name tells the screens apart.
     */
    object SettingsScreenView : SettingsEvent("Screen View") {
        init {
            properties.apply {
                put("Name", "Settings")
                put("Section", "Navigation Drawer")
                put("Source", "Navigation")
            }
        }
    }

    object HelpAndResourcesScreenView : SettingsEvent("Screen View") {
        init {
            properties.apply {
                put("Name", PARAM_VALUE_HELP_AND_RESOURCES)
                put("Section", "Navigation Drawer")
                put("Source", "Navigation")
            }
        }
    }

    object NotificationPreferencesScreenView : SettingsEvent("Screen View") {
        init {
            properties.apply {
                put("Name", PARAM_VALUE_NOTIFICATION_PREFERENCES)
                put("Section", "Navigation Drawer")
                put("Source", "Navigation")
            }
        }
    }
}
