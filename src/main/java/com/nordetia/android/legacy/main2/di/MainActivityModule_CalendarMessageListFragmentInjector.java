/*
 * Connects CalendarMessageListFragment to dagger.android. A @PerFragment subcomponent is declared
 * as a child of the installing component, and @Binds maps its factory under
 * CalendarMessageListFragment.class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.CalendarMessageListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_CalendarMessageListFragmentInjector.CalendarMessageListFragmentSubcomponent.class
)
public abstract class MainActivityModule_CalendarMessageListFragmentInjector {
  private MainActivityModule_CalendarMessageListFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(CalendarMessageListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarMessageListFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface CalendarMessageListFragmentSubcomponent extends AndroidInjector<CalendarMessageListFragment> {
    /**
     * The factory's only input is the fragment instance itself, so the subcomponent can bind that
     * instance into its own graph before injecting it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarMessageListFragment> {
    }
  }
}
