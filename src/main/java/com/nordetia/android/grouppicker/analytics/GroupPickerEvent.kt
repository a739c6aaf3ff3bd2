/*
 * Analytics events for the group picker, a sealed family of Event subclasses that each start with
 * an empty JSONObject and fill it in an init block, which runs after the Event constructor.
 */
package com.nordetia.android.grouppicker.analytics

import com.nordetia.android.analytics.Event

import org.json.JSONObject

private const val PARAM_VALUE_GROUP_PICKER = "Group Picker"

private const val PARAM_VALUE_GROUP_CHANGE = "Group Change"
private const val PARAM_KEY_PREVIOUS_GROUP = "Previous Group"
private const val PARAM_KEY_SELECTED_GROUP = "Selected Group"

sealed class GroupPickerEvent(val name: String) : Event(name, JSONObject()) {

    /**
     * Being an object, its init runs once, on first access, so every use shares the same three
     * fixed properties.
     */
    object GroupPickerScreenView : GroupPickerEvent(name = "Screen View") {
        init {
            properties().apply {
                put("Name", PARAM_VALUE_GROUP_PICKER)
                put("Section", "Navigation Drawer")
                put("Source", "Navigation")
            }
        }
    }

    data class GroupChange(
        val previousGroupId: Int,
        val selectedGroupId: Int
    ) : GroupPickerEvent(name = PARAM_VALUE_GROUP_CHANGE) {
        init {
            properties().apply {
                put(PARAM_KEY_PREVIOUS_GROUP, previousGroupId)
                put(PARAM_KEY_SELECTED_GROUP, selectedGroupId)
            }
        }
    }
}
