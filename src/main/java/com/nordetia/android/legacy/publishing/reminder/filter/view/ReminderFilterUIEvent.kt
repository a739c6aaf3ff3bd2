/*
 * Defines the one-shot navigation events the reminder filter view model sends to its sheet.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view

sealed class ReminderFilterUIEvent {
    object DismissFilter : ReminderFilterUIEvent()
    object NavigateBackOnce : ReminderFilterUIEvent()
    object NavigateToAuthors : ReminderFilterUIEvent()
}
