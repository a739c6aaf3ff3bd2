/*
 * Adds a factory for CalendarFilterProfilesFragment to the class-keyed map of AndroidInjector
 * factories, pairing the fragment type with its own @PerFragment subcomponent. A
 * DispatchingAndroidInjector that receives this map picks the factory by the fragment's class and
 * creates the subcomponent that injects the fragment.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.CalendarFilterProfilesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = CalendarFilterModule_ProvideCalendarFilterProfilesFragmentInjector.CalendarFilterProfilesFragmentSubcomponent.class
)
public abstract class CalendarFilterModule_ProvideCalendarFilterProfilesFragmentInjector {
  private CalendarFilterModule_ProvideCalendarFilterProfilesFragmentInjector() {}

  /**
   * The map key is the exact fragment class, so only that exact fragment class is matched.
   */
  @Binds
  @IntoMap
  @ClassKey(CalendarFilterProfilesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarFilterProfilesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface CalendarFilterProfilesFragmentSubcomponent extends AndroidInjector<CalendarFilterProfilesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFilterProfilesFragment> {}
  }
}
