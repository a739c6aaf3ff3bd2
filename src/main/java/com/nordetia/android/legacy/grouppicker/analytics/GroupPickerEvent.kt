/*
 * Analytics events for the group picker: each subtype passes its event name to Event and writes
 * its keys into the inherited properties JSON object in an init block, so the values are set as
 * soon as the event is created.
 */
package com.nordetia.android.legacy.grouppicker.analytics

import com.nordetia.android.core.analytics.Event
import org.json.JSONObject

sealed class GroupPickerEvent(name: String) : Event(name, JSONObject()) {

    /**
     * As an object, its init runs once on first access, so these three fixed properties are
     * written only once.
     */
    object GroupPickerScreenView : GroupPickerEvent("Screen View") {
        init {
            properties.put("Name", PARAM_VALUE_GROUP_PICKER)
            properties.put("Section", "Navigation Drawer")
            properties.put("Source", "Navigation")
        }
    }

    /**
     * Both ids go in as integer properties; being a data class, two changes with equal ids compare
     * equal.
     */
    data class GroupChange(val previousGroupId: Int, val selectedGroupId: Int) : GroupPickerEvent(PARAM_VALUE_GROUP_CHANGE) {
        init {
            properties.put(PARAM_KEY_PREVIOUS_GROUP, previousGroupId)
            properties.put(PARAM_KEY_SELECTED_GROUP, selectedGroupId)
        }
    }

}

private const val PARAM_KEY_PREVIOUS_GROUP = "Previous Group"
private const val PARAM_KEY_SELECTED_GROUP = "Selected Group"
private const val PARAM_VALUE_GROUP_PICKER = "Group Picker"
private const val PARAM_VALUE_GROUP_CHANGE = "Group Change"
