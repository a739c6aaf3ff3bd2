/*
 * Lets TasksFragment be injected: its class keys an entry in the Android injector map whose
 * factory makes a new PerFragment subcomponent, with no modules of its own, for each fragment.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.fragments.TasksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_TasksFragmentInjector.TasksFragmentSubcomponent.class)
public abstract class MainActivityModule_TasksFragmentInjector {

  private MainActivityModule_TasksFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TasksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TasksFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TasksFragmentSubcomponent extends AndroidInjector<TasksFragment> {

    /**
     * Extending AndroidInjector.Factory fixes the create signature that Dagger's Android injector
     * calls with the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasksFragment> {}
  }
}
