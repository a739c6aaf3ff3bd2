/*
 * Wires TasksFragment into the class-keyed Android injector map through a PerFragment subcomponent
 * whose factory is bound under TasksFragment.class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.fragments.TasksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link TasksFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_TasksFragmentInjector.TasksFragmentSubcomponent.class)
public abstract class MainActivityModule_TasksFragmentInjector {

  private MainActivityModule_TasksFragmentInjector() {}

  /**
   * PerFragment bindings are shared only within one subcomponent, and one subcomponent is built
   * each time a TasksFragment is injected.
   */
  @PerFragment
  @Subcomponent
  public interface TasksFragmentSubcomponent extends AndroidInjector<TasksFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasksFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(TasksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TasksFragmentSubcomponent.Factory builder);

}
