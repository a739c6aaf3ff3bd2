/*
 * Gives SettingsGeneralActivity an injector through Dagger's Android support. Its class keys a
 * subcomponent factory, but the subcomponent lists no modules of its own.
 */
package com.nordetia.android.application;

import com.nordetia.android.settings.view.SettingsGeneralActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SettingsGeneralActivityInjector.SettingsGeneralActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SettingsGeneralActivityInjector {

  private ActivityBuilderModule_SettingsGeneralActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsGeneralActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsGeneralActivitySubcomponent.Factory builder);

  /**
   * Having no modules, it can only supply what the parent component provides, plus the activity
   * passed to create.
   */
  @PerActivity
  @Subcomponent
  public interface SettingsGeneralActivitySubcomponent extends AndroidInjector<SettingsGeneralActivity> {
    /**
     * Each create call yields a new subcomponent for one SettingsGeneralActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsGeneralActivity> {}
  }
}
