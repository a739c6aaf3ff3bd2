/*
 * Hooks SpikeAlertNotificationCenterActivity into Dagger's Android injection. The activity class
 * maps to this subcomponent's factory, and each created subcomponent uses
 * SpikeAlertNotificationCenterActivityModule to fill that activity's fields.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.SpikeAlertNotificationCenterActivity;
import com.nordetia.android.activities.SpikeAlertNotificationCenterActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SpikeAlertNotificationCenterActivityInjector.SpikeAlertNotificationCenterActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SpikeAlertNotificationCenterActivityInjector {

  private ActivityBuilderModule_SpikeAlertNotificationCenterActivityInjector() {}

  /**
   * A second binding with this ClassKey in the same map would stop Dagger at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(SpikeAlertNotificationCenterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpikeAlertNotificationCenterActivitySubcomponent.Factory builder);

  /**
   * Scoped PerActivity, so its scoped bindings are kept for the life of one subcomponent and are
   * not shared across activities.
   */
  @PerActivity
  @Subcomponent(modules = SpikeAlertNotificationCenterActivityModule.class)
  public interface SpikeAlertNotificationCenterActivitySubcomponent
      extends AndroidInjector<SpikeAlertNotificationCenterActivity> {
    /**
     * The activity passed to create becomes a binding that the module can depend on.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpikeAlertNotificationCenterActivity> {}
  }
}
