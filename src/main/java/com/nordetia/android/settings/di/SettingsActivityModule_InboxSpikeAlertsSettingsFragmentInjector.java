/*
 * Declares the Dagger injector for InboxSpikeAlertsSettingsFragment: a @PerFragment subcomponent
 * that installs SettingsSpikeAlertsFragmentModule, with its Factory bound into the class-keyed map
 * of AndroidInjector factories.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.settings.notificationpreferences.spikealerts.view.InboxSpikeAlertsSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsActivityModule_InboxSpikeAlertsSettingsFragmentInjector.InboxSpikeAlertsSettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_InboxSpikeAlertsSettingsFragmentInjector {
  private SettingsActivityModule_InboxSpikeAlertsSettingsFragmentInjector() {}

  /**
   * The bound Factory receives the fragment instance and returns the subcomponent, which then
   * injects it; without this map entry, injecting this fragment fails at runtime because no
   * factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxSpikeAlertsSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxSpikeAlertsSettingsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = SettingsSpikeAlertsFragmentModule.class)
  public interface InboxSpikeAlertsSettingsFragmentSubcomponent extends AndroidInjector<InboxSpikeAlertsSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxSpikeAlertsSettingsFragment> {}
  }
}
