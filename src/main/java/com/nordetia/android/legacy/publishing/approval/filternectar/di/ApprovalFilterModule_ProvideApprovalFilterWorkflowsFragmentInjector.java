/*
 * Registers ApprovalFilterWorkflowsFragment for dagger.android injection by binding its
 * subcomponent factory into the injector map keyed by the fragment class.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ApprovalFilterModule_ProvideApprovalFilterWorkflowsFragmentInjector.ApprovalFilterWorkflowsFragmentSubcomponent.class
)
public abstract class ApprovalFilterModule_ProvideApprovalFilterWorkflowsFragmentInjector {
  private ApprovalFilterModule_ProvideApprovalFilterWorkflowsFragmentInjector() {}

  /**
   * If two modules installed in one component both map ApprovalFilterWorkflowsFragment.class,
   * Dagger rejects the duplicate map key. This class key must therefore appear in only one binding
   * per component.
   */
  @Binds
  @IntoMap
  @ClassKey(ApprovalFilterWorkflowsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApprovalFilterWorkflowsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ApprovalFilterWorkflowsFragmentSubcomponent extends AndroidInjector<ApprovalFilterWorkflowsFragment> {
    /**
     * Declared inside the subcomponent so Dagger can implement a create method that takes the
     * fragment and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalFilterWorkflowsFragment> {}
  }
}
