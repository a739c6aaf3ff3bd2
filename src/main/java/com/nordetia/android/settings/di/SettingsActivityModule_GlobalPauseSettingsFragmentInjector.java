/*
 * Registers the injector for GlobalPauseSettingsFragment: a per-fragment subcomponent with no
 * modules of its own, whose factory is bound into the map of AndroidInjector factories keyed by
 * the fragment's class. Because the subcomponent lists no modules, everything the fragment needs
 * must come from the enclosing settings activity scope.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.settings.globalpause.view.GlobalPauseSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsActivityModule_GlobalPauseSettingsFragmentInjector.GlobalPauseSettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_GlobalPauseSettingsFragmentInjector {
  private SettingsActivityModule_GlobalPauseSettingsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GlobalPauseSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GlobalPauseSettingsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface GlobalPauseSettingsFragmentSubcomponent extends AndroidInjector<GlobalPauseSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GlobalPauseSettingsFragment> {}
  }
}
