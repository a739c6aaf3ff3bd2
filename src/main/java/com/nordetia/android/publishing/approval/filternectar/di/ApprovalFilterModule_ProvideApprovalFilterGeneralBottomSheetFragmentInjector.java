/*
 * Lets ApprovalFilterGeneralBottomSheetFragment be injected. Its subcomponent factory is added to
 * the map of AndroidInjector factories under the fragment's class. An injection request for that
 * fragment finds the factory, builds a subcomponent from the fragment instance and injects it.
 */
package com.nordetia.android.publishing.approval.filternectar.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.approval.filternectar.view.general.ApprovalFilterGeneralBottomSheetFragment;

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
        ApprovalFilterModule_ProvideApprovalFilterGeneralBottomSheetFragmentInjector.ApprovalFilterGeneralBottomSheetFragmentSubcomponent.class)
public abstract class ApprovalFilterModule_ProvideApprovalFilterGeneralBottomSheetFragmentInjector {
  private ApprovalFilterModule_ProvideApprovalFilterGeneralBottomSheetFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ApprovalFilterGeneralBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApprovalFilterGeneralBottomSheetFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ApprovalFilterGeneralBottomSheetFragmentSubcomponent
      extends
          AndroidInjector<ApprovalFilterGeneralBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalFilterGeneralBottomSheetFragment> {}
  }
}
