/*
 * Wires ReminderFilterDigestFragment into dagger.android injection. The module declares a
 * subcomponent for the fragment and binds that subcomponent's factory into the injector map under
 * the fragment's class, where injection looks it up.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.ReminderFilterDigestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReminderFilterModule_ProvideReminderFilterDigestFragmentInjector.ReminderFilterDigestFragmentSubcomponent.class
)
public abstract class ReminderFilterModule_ProvideReminderFilterDigestFragmentInjector {
  private ReminderFilterModule_ProvideReminderFilterDigestFragmentInjector() {
  }

  /**
   * Binding the factory into the map is what makes the subcomponent reachable, because nothing
   * else in the module refers to it.
   */
  @Binds
  @IntoMap
  @ClassKey(ReminderFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReminderFilterDigestFragmentSubcomponent.Factory builder);

  /**
   * Takes the fragment instance through its factory's create call. Objects with the PerFragment
   * scope then live as long as this subcomponent.
   */
  @PerFragment
  @Subcomponent
  public interface ReminderFilterDigestFragmentSubcomponent extends AndroidInjector<ReminderFilterDigestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReminderFilterDigestFragment> {
    }
  }
}
