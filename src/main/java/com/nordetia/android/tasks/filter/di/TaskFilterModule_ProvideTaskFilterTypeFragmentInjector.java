/*
 * Connects TaskFilterTypeFragment to Dagger Android injection. The binding maps the fragment class
 * to its subcomponent factory. Each injection request for that class creates a new PerFragment
 * subcomponent, and that subcomponent fills in the fragment's injected fields.
 */
package com.nordetia.android.tasks.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.tasks.filter.view.type.TaskFilterTypeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * TaskFilterTypeFragment}.
 */
@dagger.Module(subcomponents = TaskFilterModule_ProvideTaskFilterTypeFragmentInjector.TaskFilterTypeFragmentSubcomponent.class)
public abstract class TaskFilterModule_ProvideTaskFilterTypeFragmentInjector {
  /**
   * The constructor is private, so the class cannot be built from outside; it serves only as a
   * holder for annotations.
   */
  private TaskFilterModule_ProvideTaskFilterTypeFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskFilterTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskFilterTypeFragmentSubcomponent.Factory builder);

  @PerFragment
  @dagger.Subcomponent()
  public interface TaskFilterTypeFragmentSubcomponent extends AndroidInjector<TaskFilterTypeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskFilterTypeFragment> {}
  }
}
