/*
 * Declares the single method through which a Dagger component injects members into a
 * CalendarFilterDatePickerFragment.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view;

public interface CalendarFilterDatePickerFragment_GeneratedInjector {
  void injectCalendarFilterDatePickerFragment(
      CalendarFilterDatePickerFragment calendarFilterDatePickerFragment);
}
