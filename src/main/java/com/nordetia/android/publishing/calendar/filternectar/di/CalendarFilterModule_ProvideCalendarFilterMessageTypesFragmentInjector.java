/*
 * Registers the message types fragment's injector. A @PerFragment subcomponent is declared for
 * CalendarFilterMessageTypesFragment, and its Factory is placed in Dagger's map of AndroidInjector
 * factories keyed by that fragment class, so injection finds it by the fragment's class.
 */
package com.nordetia.android.publishing.calendar.filternectar.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        CalendarFilterModule_ProvideCalendarFilterMessageTypesFragmentInjector.CalendarFilterMessageTypesFragmentSubcomponent.class)
public abstract class CalendarFilterModule_ProvideCalendarFilterMessageTypesFragmentInjector {
  /**
   * Private constructor; the class only holds annotations and abstract bindings.
   */
  private CalendarFilterModule_ProvideCalendarFilterMessageTypesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarFilterMessageTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarFilterMessageTypesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface CalendarFilterMessageTypesFragmentSubcomponent extends
      AndroidInjector<CalendarFilterMessageTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFilterMessageTypesFragment> {}
  }
}
