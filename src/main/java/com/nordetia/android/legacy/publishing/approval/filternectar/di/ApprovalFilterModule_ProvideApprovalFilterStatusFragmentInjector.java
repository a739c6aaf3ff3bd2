/*
 * Connects ApprovalFilterStatusFragment to dagger.android injection. Its subcomponent factory is
 * placed in the class-keyed injector map. The fragment's injector lookup finds the factory there
 * and builds a new subcomponent for each fragment instance it injects.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.approval.filternectar.view.status.ApprovalFilterStatusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ApprovalFilterModule_ProvideApprovalFilterStatusFragmentInjector.ApprovalFilterStatusFragmentSubcomponent.class
)
public abstract class ApprovalFilterModule_ProvideApprovalFilterStatusFragmentInjector {
  private ApprovalFilterModule_ProvideApprovalFilterStatusFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ApprovalFilterStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApprovalFilterStatusFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ApprovalFilterStatusFragmentSubcomponent extends AndroidInjector<ApprovalFilterStatusFragment> {
    /**
     * Takes the fragment instance as its only input, through the create method inherited from
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalFilterStatusFragment> {}
  }
}
