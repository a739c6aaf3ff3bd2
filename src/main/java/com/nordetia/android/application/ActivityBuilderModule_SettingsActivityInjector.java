/*
 * Registers SettingsActivity with Dagger's Android injection. The activity class keys this
 * subcomponent's factory, and the subcomponent gets its bindings from SettingsActivityModule.
 */
package com.nordetia.android.application;

import com.nordetia.android.settings.di.SettingsActivityModule;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SettingsActivityInjector {

  private ActivityBuilderModule_SettingsActivityInjector() {}

  /**
   * Binding the Factory type here is possible only because the module lists the subcomponent in
   * its annotation above.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = SettingsActivityModule.class)
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    /**
     * Its create call receives the SettingsActivity and makes it available inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
