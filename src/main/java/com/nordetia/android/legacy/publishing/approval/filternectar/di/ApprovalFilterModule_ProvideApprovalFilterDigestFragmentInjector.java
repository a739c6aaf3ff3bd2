/*
 * Wires ApprovalFilterDigestFragment into dagger.android injection: the subcomponent listed in
 * @Module is reached only through the map entry bound below, keyed by the fragment class.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ApprovalFilterModule_ProvideApprovalFilterDigestFragmentInjector.ApprovalFilterDigestFragmentSubcomponent.class
)
public abstract class ApprovalFilterModule_ProvideApprovalFilterDigestFragmentInjector {
  private ApprovalFilterModule_ProvideApprovalFilterDigestFragmentInjector() {}

  /**
   * The key is the concrete class, so a subclass of ApprovalFilterDigestFragment would find no
   * entry under its own class and would not be injected through this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(ApprovalFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApprovalFilterDigestFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ApprovalFilterDigestFragmentSubcomponent extends AndroidInjector<ApprovalFilterDigestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalFilterDigestFragment> {}
  }
}
