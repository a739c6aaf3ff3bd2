/*
 * Wires TaskFilterTypeFragment into Dagger Android injection. The subcomponent declared here
 * injects that fragment, and its Factory is bound into a class-keyed map so the injector can find
 * it by the fragment's class.
 */
package com.nordetia.android.legacy.tasks.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.tasks.filter.view.type.TaskFilterTypeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
         TaskFilterModule_ProvideTaskFilterTypeFragmentInjector.TaskFilterTypeFragmentSubcomponent.class
)
public abstract class TaskFilterModule_ProvideTaskFilterTypeFragmentInjector {
  private TaskFilterModule_ProvideTaskFilterTypeFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TaskFilterTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskFilterTypeFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TaskFilterTypeFragmentSubcomponent extends 
      AndroidInjector<TaskFilterTypeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskFilterTypeFragment> {}
  }
}
