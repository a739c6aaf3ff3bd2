/*
 * Backs the injector for TaskFilterAssignmentFragment by declaring a PerFragment subcomponent for
 * it. The module binds that subcomponent's factory into a map keyed by the fragment class. When
 * the fragment is injected, Dagger Android looks up its class in that map and uses the factory to
 * create a subcomponent. That subcomponent then injects the fragment's members.
 */
package com.nordetia.android.tasks.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.tasks.filter.view.assignment.TaskFilterAssignmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * TaskFilterAssignmentFragment}.
 */
@dagger.Module(subcomponents = TaskFilterModule_ProvideTaskFilterAssignmentFragmentInjector.TaskFilterAssignmentFragmentSubcomponent.class)
public abstract class TaskFilterModule_ProvideTaskFilterAssignmentFragmentInjector {
  /**
   * The private constructor means the class is only read for its annotations and cannot be
   * instantiated from outside.
   */
  private TaskFilterModule_ProvideTaskFilterAssignmentFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskFilterAssignmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskFilterAssignmentFragmentSubcomponent.Factory builder);

  @PerFragment
  @dagger.Subcomponent()
  public interface TaskFilterAssignmentFragmentSubcomponent extends AndroidInjector<TaskFilterAssignmentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskFilterAssignmentFragment> {}
  }
}
