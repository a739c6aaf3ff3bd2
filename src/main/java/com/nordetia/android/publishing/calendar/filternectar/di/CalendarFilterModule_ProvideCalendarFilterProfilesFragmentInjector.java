/*
 * Registers the profiles fragment's injector: the nested @PerFragment subcomponent injects
 * CalendarFilterProfilesFragment, and its Factory goes into Dagger's class-keyed AndroidInjector
 * factory map under that fragment class.
 */
package com.nordetia.android.publishing.calendar.filternectar.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.calendar.filternectar.view.profiles.CalendarFilterProfilesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        CalendarFilterModule_ProvideCalendarFilterProfilesFragmentInjector.CalendarFilterProfilesFragmentSubcomponent.class)
public abstract class CalendarFilterModule_ProvideCalendarFilterProfilesFragmentInjector {
  /**
   * Private constructor; the class holds only bindings and is never created.
   */
  private CalendarFilterModule_ProvideCalendarFilterProfilesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarFilterProfilesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarFilterProfilesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface CalendarFilterProfilesFragmentSubcomponent extends
      AndroidInjector<CalendarFilterProfilesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFilterProfilesFragment> {}
  }
}
