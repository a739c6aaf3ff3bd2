/*
 * Lets CalendarFilterMessageTypesFragment receive member injection. The subcomponent factory is
 * bound into Dagger's injector map, keyed by the fragment class. Using that factory yields a
 * per-fragment subcomponent that injects the instance.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalendarFilterModule_ProvideCalendarFilterMessageTypesFragmentInjector.CalendarFilterMessageTypesFragmentSubcomponent.class)
public abstract class CalendarFilterModule_ProvideCalendarFilterMessageTypesFragmentInjector {
  private CalendarFilterModule_ProvideCalendarFilterMessageTypesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarFilterMessageTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarFilterMessageTypesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface CalendarFilterMessageTypesFragmentSubcomponent extends AndroidInjector<CalendarFilterMessageTypesFragment> {

    /**
     * create receives the fragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CalendarFilterMessageTypesFragment> {}
  }
}
