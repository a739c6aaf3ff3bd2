/*
 * Wires TaskNotificationCenterActivity into activity injection: the subcomponent factory bound
 * into the map under TaskNotificationCenterActivity.class is what the dispatching injector calls
 * when that activity asks to be injected. The subcomponent then draws on
 * TaskNotificationCenterActivityModule plus any bindings of its parent component.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.TaskNotificationCenterActivity;
import com.nordetia.android.activities.TaskNotificationCenterActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_TaskNotificationCenterActivityInjector.TaskNotificationCenterActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TaskNotificationCenterActivityInjector {
  private ActivityBuilderModule_TaskNotificationCenterActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskNotificationCenterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskNotificationCenterActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = TaskNotificationCenterActivityModule.class)
  public interface TaskNotificationCenterActivitySubcomponent extends AndroidInjector<TaskNotificationCenterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskNotificationCenterActivity>{}
  }
}
