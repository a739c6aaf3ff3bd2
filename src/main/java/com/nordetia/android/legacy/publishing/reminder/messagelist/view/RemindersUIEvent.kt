/*
 * Closed set of reminder-screen UI events whose only member is the singleton ScrollToTop.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view

sealed class RemindersUIEvent {
    object ScrollToTop : RemindersUIEvent()
}
