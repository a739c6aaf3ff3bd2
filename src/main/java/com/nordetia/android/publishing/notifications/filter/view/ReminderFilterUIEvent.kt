/*
 * The three UI events a reminder filter view model can emit to its screen.
 */
package com.nordetia.android.publishing.notifications.filter.view

sealed class ReminderFilterUIEvent {
    object DismissFilter : ReminderFilterUIEvent()
    object NavigateBackOnce : ReminderFilterUIEvent()
    object NavigateToAuthors : ReminderFilterUIEvent()
}
