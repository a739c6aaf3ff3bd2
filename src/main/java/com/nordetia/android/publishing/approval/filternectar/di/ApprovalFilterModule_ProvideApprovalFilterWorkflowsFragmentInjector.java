/*
 * Provides the dagger.android injector for ApprovalFilterWorkflowsFragment. The subcomponent
 * factory is contributed to the class-keyed AndroidInjector factory map. The fragment receives its
 * dependencies when a subcomponent is built from the fragment instance and then injects it.
 */
package com.nordetia.android.publishing.approval.filternectar.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is an internal implementation detail of dagger.android. It should not be referenced
 * by application code.
 */
@dagger.Module(
    subcomponents =
        ApprovalFilterModule_ProvideApprovalFilterWorkflowsFragmentInjector.ApprovalFilterWorkflowsFragmentSubcomponent.class)
public abstract class ApprovalFilterModule_ProvideApprovalFilterWorkflowsFragmentInjector {
  private ApprovalFilterModule_ProvideApprovalFilterWorkflowsFragmentInjector() {}

  /**
   * One map entry per fragment class; a second binding for the same class key would make the graph
   * fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ApprovalFilterWorkflowsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApprovalFilterWorkflowsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ApprovalFilterWorkflowsFragmentSubcomponent
      extends
          AndroidInjector<ApprovalFilterWorkflowsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalFilterWorkflowsFragment> {}
  }
}
