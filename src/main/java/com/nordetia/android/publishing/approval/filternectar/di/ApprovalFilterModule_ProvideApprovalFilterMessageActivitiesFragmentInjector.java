/*
 * Declares how ApprovalFilterMessageActivitiesFragment is injected. It adds a @PerFragment
 * subcomponent and an entry that places its factory into the multibound AndroidInjector factory
 * map, keyed by the fragment class.
 */
package com.nordetia.android.publishing.approval.filternectar.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivitiesFragment;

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
        ApprovalFilterModule_ProvideApprovalFilterMessageActivitiesFragmentInjector.ApprovalFilterMessageActivitiesFragmentSubcomponent.class)
public abstract class ApprovalFilterModule_ProvideApprovalFilterMessageActivitiesFragmentInjector {
  /**
   * Blocks instantiation, since only the annotations matter to Dagger.
   */
  private ApprovalFilterModule_ProvideApprovalFilterMessageActivitiesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ApprovalFilterMessageActivitiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApprovalFilterMessageActivitiesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ApprovalFilterMessageActivitiesFragmentSubcomponent
      extends
          AndroidInjector<ApprovalFilterMessageActivitiesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalFilterMessageActivitiesFragment> {}
  }
}
