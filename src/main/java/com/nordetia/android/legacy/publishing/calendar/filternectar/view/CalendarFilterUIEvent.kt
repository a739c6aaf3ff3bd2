/*
 * Events the filter view model sends to its UI; only dismissal exists.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view

sealed class CalendarFilterUIEvent {
    object DismissFilter : CalendarFilterUIEvent()
}
