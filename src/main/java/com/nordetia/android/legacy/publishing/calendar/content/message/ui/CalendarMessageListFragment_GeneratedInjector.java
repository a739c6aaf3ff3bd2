/*
 * Declares the hook the injection framework calls to fill a CalendarMessageListFragment's injected
 * members.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui;

public interface CalendarMessageListFragment_GeneratedInjector {
  void injectCalendarMessageListFragment(CalendarMessageListFragment calendarMessageListFragment);
}
