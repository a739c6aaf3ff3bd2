/*
 * Registers ReminderFilterStatusFragment with dagger-android by declaring a PerFragment
 * subcomponent and adding its factory to the map keyed by fragment class.
 */
package com.nordetia.android.publishing.notifications.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.notifications.filter.view.status.ReminderFilterStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReminderFilterModule_ProvideReminderFilterStatusFragmentInjector.ReminderFilterStatusFragmentSubcomponent.class)
public abstract class ReminderFilterModule_ProvideReminderFilterStatusFragmentInjector {
  private ReminderFilterModule_ProvideReminderFilterStatusFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReminderFilterStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderFilterStatusFragmentSubcomponent.Factory builder);

  /**
   * With the PerFragment scope, bindings marked with it resolve once per subcomponent, which means
   * once for each injected status fragment.
   */
  @PerFragment
  @Subcomponent
  public interface ReminderFilterStatusFragmentSubcomponent extends AndroidInjector<ReminderFilterStatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReminderFilterStatusFragment> {}
  }
}
