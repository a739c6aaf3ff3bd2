/*
 * Registers SettingsHelpActivity for injection. A class-keyed map entry points at this
 * subcomponent's factory, and the subcomponent declares no modules.
 */
package com.nordetia.android.application;

import com.nordetia.android.settings.view.SettingsHelpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SettingsHelpActivityInjector.SettingsHelpActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SettingsHelpActivityInjector {

  private ActivityBuilderModule_SettingsHelpActivityInjector() {}

  /**
   * The dispatching injector finds this entry by the activity's exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsHelpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsHelpActivitySubcomponent.Factory builder);

  /**
   * With no modules, every binding it uses comes from the parent component or from the activity
   * instance bound at creation.
   */
  @PerActivity
  @Subcomponent
  public interface SettingsHelpActivitySubcomponent extends AndroidInjector<SettingsHelpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsHelpActivity> {}
  }
}
