/*
 * Declares injectors for three calendar filter fragments: the date picker, message types and
 * profiles fragments. Each @ContributesAndroidInjector method makes Dagger set up a per-fragment
 * subcomponent and a class-keyed injector map entry, as the companion modules named after each
 * method show.
 */
package com.nordetia.android.publishing.calendar.filternectar.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.calendar.filternectar.view.CalendarFilterDatePickerFragment;
import com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypesFragment;
import com.nordetia.android.publishing.calendar.filternectar.view.profiles.CalendarFilterProfilesFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class CalendarFilterModule {
    @PerFragment
    @ContributesAndroidInjector
    abstract CalendarFilterDatePickerFragment provideCalendarFilterDatePickerFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract CalendarFilterMessageTypesFragment provideCalendarFilterMessageTypesFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract CalendarFilterProfilesFragment provideCalendarFilterProfilesFragmentInjector();
}
