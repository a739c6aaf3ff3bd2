/*
 * Binds a factory for a fragment-scoped subcomponent into the Dagger Android injector map under
 * the TaskFilterStatusFragment class key. When that fragment asks for injection, the map lookup
 * finds this factory. The factory then creates a subcomponent that fills the fragment's fields.
 */
package com.nordetia.android.legacy.tasks.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.tasks.filter.view.status.TaskFilterStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
         TaskFilterModule_ProvideTaskFilterStatusFragmentInjector.TaskFilterStatusFragmentSubcomponent.class
)
public abstract class TaskFilterModule_ProvideTaskFilterStatusFragmentInjector {
  private TaskFilterModule_ProvideTaskFilterStatusFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskFilterStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskFilterStatusFragmentSubcomponent.Factory builder);

  /**
   * Any PerFragment-scoped binding is shared only within the subcomponent created for one injected
   * fragment.
   */
  @PerFragment
  @Subcomponent
  public interface TaskFilterStatusFragmentSubcomponent extends 
      AndroidInjector<TaskFilterStatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskFilterStatusFragment> {}
  }
}
