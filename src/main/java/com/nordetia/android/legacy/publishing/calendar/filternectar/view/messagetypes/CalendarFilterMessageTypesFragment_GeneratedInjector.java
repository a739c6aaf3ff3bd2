/*
 * Declares the single method through which a Dagger component injects members into a
 * CalendarFilterMessageTypesFragment.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes;

public interface CalendarFilterMessageTypesFragment_GeneratedInjector {
  void injectCalendarFilterMessageTypesFragment(
      CalendarFilterMessageTypesFragment calendarFilterMessageTypesFragment);
}
