/*
 * Gives TaskDetailActivity its own subcomponent with TaskDetailActivityModule and adds that
 * subcomponent's factory to the class-keyed injector map, so requesting injection for this class
 * finds the factory under TaskDetailActivity.class.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.TaskDetailActivity;
import com.nordetia.android.activities.TaskDetailActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_TaskDetailActivityInjector.TaskDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TaskDetailActivityInjector {
  private ActivityBuilderModule_TaskDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskDetailActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = TaskDetailActivityModule.class)
  public interface TaskDetailActivitySubcomponent extends AndroidInjector<TaskDetailActivity> {
    /**
     * Dagger generates this factory; each create(activity) call builds a fresh subcomponent and
     * injects that one activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskDetailActivity>{}
  }
}
