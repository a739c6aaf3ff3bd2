/*
 * Supplies the injector for ReminderDetailActivity. The activity class keys a map entry whose
 * value is this subcomponent's factory, and the subcomponent draws its bindings from
 * ReminderDetailActivityModule.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.ReminderDetailActivity;
import com.nordetia.android.activities.ReminderDetailActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ReminderDetailActivityInjector.ReminderDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ReminderDetailActivityInjector {

  private ActivityBuilderModule_ReminderDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReminderDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReminderDetailActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ReminderDetailActivityModule.class)
  public interface ReminderDetailActivitySubcomponent extends AndroidInjector<ReminderDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReminderDetailActivity> {}
  }
}
