/*
 * Registers how Dagger injects AllNetworksConfigurationFragment. The module declares a
 * per-fragment subcomponent and binds its factory into the class-keyed map of AndroidInjector
 * factories. At injection time the dispatching injector looks up the fragment's class in that map,
 * creates the subcomponent through the factory, and injects the fragment with the bindings from
 * SettingsAllNetworksConfigurationFragmentModule plus those of the parent.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view.AllNetworksConfigurationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsActivityModule_AllNetworksConfigurationFragmentInjector.AllNetworksConfigurationFragmentSubcomponent.class)
public abstract class SettingsActivityModule_AllNetworksConfigurationFragmentInjector {
  private SettingsActivityModule_AllNetworksConfigurationFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AllNetworksConfigurationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllNetworksConfigurationFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = SettingsAllNetworksConfigurationFragmentModule.class)
  public interface AllNetworksConfigurationFragmentSubcomponent extends AndroidInjector<AllNetworksConfigurationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllNetworksConfigurationFragment> {}
  }
}
