/*
 * Makes ApprovalFilterGeneralBottomSheetFragment injectable through dagger.android by adding its
 * subcomponent factory to the multibound map of AndroidInjector factories. When the fragment is
 * injected, the factory creates a fresh subcomponent for that instance, and that subcomponent's
 * inject call fills the fragment's fields.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.ApprovalFilterGeneralBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ApprovalFilterModule_ProvideApprovalFilterGeneralBottomSheetFragmentInjector.ApprovalFilterGeneralBottomSheetFragmentSubcomponent.class
)
public abstract class ApprovalFilterModule_ProvideApprovalFilterGeneralBottomSheetFragmentInjector {
  /**
   * The private constructor means Dagger reads this module's declarations but never instantiates
   * it.
   */
  private ApprovalFilterModule_ProvideApprovalFilterGeneralBottomSheetFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ApprovalFilterGeneralBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApprovalFilterGeneralBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it can supply only bindings visible from its
   * parent.
   */
  @PerFragment
  @Subcomponent
  public interface ApprovalFilterGeneralBottomSheetFragmentSubcomponent extends AndroidInjector<ApprovalFilterGeneralBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalFilterGeneralBottomSheetFragment> {}
  }
}
