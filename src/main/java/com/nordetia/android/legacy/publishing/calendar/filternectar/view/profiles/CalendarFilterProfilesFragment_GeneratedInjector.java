/*
 * Declares the single method through which a Dagger component injects members into a
 * CalendarFilterProfilesFragment.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles;

public interface CalendarFilterProfilesFragment_GeneratedInjector {
  void injectCalendarFilterProfilesFragment(
      CalendarFilterProfilesFragment calendarFilterProfilesFragment);
}
