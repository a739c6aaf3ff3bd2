/*
 * Reminder action states, each carrying a fixed lowercase string value.
 */
package com.nordetia.android.legacy.publishing.reminder.data.api

enum class ActionStatus(val value: String) {
    COMPLETED("completed"),
    UNCOMPLETED("uncompleted"),
    SHARED("shared_to_network")
}
