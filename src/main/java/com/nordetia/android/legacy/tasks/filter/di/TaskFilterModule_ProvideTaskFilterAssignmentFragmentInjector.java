/*
 * Registers how TaskFilterAssignmentFragment receives its dependencies. The module declares a
 * fragment-scoped subcomponent and binds that subcomponent's factory into a map keyed by the
 * fragment class. The Dagger Android injector looks up this factory by the fragment's class and
 * creates a subcomponent that injects it.
 */
package com.nordetia.android.legacy.tasks.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.tasks.filter.view.assignment.TaskFilterAssignmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
         TaskFilterModule_ProvideTaskFilterAssignmentFragmentInjector.TaskFilterAssignmentFragmentSubcomponent.class
)
public abstract class TaskFilterModule_ProvideTaskFilterAssignmentFragmentInjector {
  /**
   * The private constructor keeps this abstract module from being instantiated, since it only
   * carries binding declarations.
   */
  private TaskFilterModule_ProvideTaskFilterAssignmentFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskFilterAssignmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskFilterAssignmentFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TaskFilterAssignmentFragmentSubcomponent extends 
      AndroidInjector<TaskFilterAssignmentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskFilterAssignmentFragment> {}
  }
}
