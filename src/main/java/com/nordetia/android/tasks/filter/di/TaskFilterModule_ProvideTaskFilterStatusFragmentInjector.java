/*
 * Wires member injection for TaskFilterStatusFragment. It declares a PerFragment subcomponent and
 * puts that subcomponent's factory into the injector factory map under the fragment's class key. A
 * lookup by the fragment's class returns this factory, which builds a fresh subcomponent for each
 * fragment instance and injects it.
 */
package com.nordetia.android.tasks.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.tasks.filter.view.status.TaskFilterStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * TaskFilterStatusFragment}.
 */
@dagger.Module(subcomponents = TaskFilterModule_ProvideTaskFilterStatusFragmentInjector.TaskFilterStatusFragmentSubcomponent.class)
public abstract class TaskFilterModule_ProvideTaskFilterStatusFragmentInjector {
  /**
   * The private constructor keeps the class from being created outside itself; only its
   * annotations matter.
   */
  private TaskFilterModule_ProvideTaskFilterStatusFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskFilterStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskFilterStatusFragmentSubcomponent.Factory builder);

  @PerFragment
  @dagger.Subcomponent()
  public interface TaskFilterStatusFragmentSubcomponent extends AndroidInjector<TaskFilterStatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskFilterStatusFragment> {}
  }
}
