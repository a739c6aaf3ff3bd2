/*
 * Registers the factory of a @PerFragment subcomponent that injects WorkflowFragment, putting it
 * into the class-keyed map of AndroidInjector factories. That subcomponent installs
 * WorkflowFragmentModule.
 */
package com.nordetia.android.publishing.approval.workflow.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      WorkflowActivityModule_WorkflowFragmentInjector.WorkflowFragmentSubcomponent.class
)
public abstract class WorkflowActivityModule_WorkflowFragmentInjector {
  /**
   * The module is abstract and only carries bindings, so it is never instantiated.
   */
  private WorkflowActivityModule_WorkflowFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WorkflowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WorkflowFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      WorkflowFragmentModule.class,
    }
  )
  @PerFragment
  public interface WorkflowFragmentSubcomponent extends AndroidInjector<WorkflowFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WorkflowFragment> {}
  }
}
