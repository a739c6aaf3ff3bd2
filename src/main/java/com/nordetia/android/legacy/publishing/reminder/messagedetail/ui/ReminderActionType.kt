/*
 * Names the three reminder actions that ActionStatus Loading and Success carry.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.ui

enum class ReminderActionType {
    DELETE,
    UNCOMPLETE,
    COMPLETE
}
