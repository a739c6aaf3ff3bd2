/*
 * Defines the closed set of reminder list UI events, currently only scroll-to-top.
 */
package com.nordetia.android.publishing.notifications.messagelist.view

sealed class RemindersUIEvent {

    object ScrollToTop : RemindersUIEvent()
}
