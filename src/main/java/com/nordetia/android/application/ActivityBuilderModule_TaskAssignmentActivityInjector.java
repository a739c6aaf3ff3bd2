/*
 * Registers TaskAssignmentActivity with dagger.android. The map binding keys the activity class to
 * the factory of a dedicated subcomponent, so looking up an injector by class builds that
 * subcomponent, which installs TaskAssignmentActivityModule and fills the activity's injected
 * fields.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.TaskAssignmentActivity;
import com.nordetia.android.activities.TaskAssignmentActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_TaskAssignmentActivityInjector.TaskAssignmentActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TaskAssignmentActivityInjector {
  /**
   * Private constructor, since the module holds only abstract bindings and nothing needs an
   * instance of it.
   */
  private ActivityBuilderModule_TaskAssignmentActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskAssignmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskAssignmentActivitySubcomponent.Factory builder);

  /**
   * The PerActivity annotation ties bindings that carry it to one subcomponent instance, so they
   * are shared within a single injected activity only.
   */
  @PerActivity
  @Subcomponent(modules = TaskAssignmentActivityModule.class)
  public interface TaskAssignmentActivitySubcomponent extends AndroidInjector<TaskAssignmentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskAssignmentActivity>{}
  }
}
