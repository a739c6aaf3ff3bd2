/*
 * Registers ApprovalFilterStatusFragment with dagger.android. It declares a @PerFragment
 * subcomponent and binds that subcomponent's factory into the AndroidInjector factory map, keyed
 * by the fragment class.
 */
package com.nordetia.android.publishing.approval.filternectar.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.approval.filternectar.view.status.ApprovalFilterStatusFragment;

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
        ApprovalFilterModule_ProvideApprovalFilterStatusFragmentInjector.ApprovalFilterStatusFragmentSubcomponent.class)
public abstract class ApprovalFilterModule_ProvideApprovalFilterStatusFragmentInjector {
  /**
   * Private, so this declaration-only module is never created.
   */
  private ApprovalFilterModule_ProvideApprovalFilterStatusFragmentInjector() {}

  /**
   * Keyed by the class literal; the bound value is the factory instance, and a new subcomponent is
   * built from it on each injection.
   */
  @Binds
  @IntoMap
  @ClassKey(ApprovalFilterStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApprovalFilterStatusFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ApprovalFilterStatusFragmentSubcomponent
      extends
          AndroidInjector<ApprovalFilterStatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalFilterStatusFragment> {}
  }
}
