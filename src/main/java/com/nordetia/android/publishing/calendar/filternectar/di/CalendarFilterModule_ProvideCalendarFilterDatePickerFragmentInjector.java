/*
 * Registers the date picker fragment's injector: a subcomponent whose Factory is bound into
 * Dagger's class-keyed map of AndroidInjector factories, so injecting
 * CalendarFilterDatePickerFragment looks up its class and builds a @PerFragment subcomponent for
 * it.
 */
package com.nordetia.android.publishing.calendar.filternectar.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.calendar.filternectar.view.CalendarFilterDatePickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        CalendarFilterModule_ProvideCalendarFilterDatePickerFragmentInjector.CalendarFilterDatePickerFragmentSubcomponent.class)
public abstract class CalendarFilterModule_ProvideCalendarFilterDatePickerFragmentInjector {
  /**
   * Private, so the class is never instantiated; it only carries bindings.
   */
  private CalendarFilterModule_ProvideCalendarFilterDatePickerFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarFilterDatePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarFilterDatePickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface CalendarFilterDatePickerFragmentSubcomponent extends
      AndroidInjector<CalendarFilterDatePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFilterDatePickerFragment> {}
  }
}
