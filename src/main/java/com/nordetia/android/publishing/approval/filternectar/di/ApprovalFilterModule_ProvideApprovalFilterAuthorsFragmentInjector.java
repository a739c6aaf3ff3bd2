/*
 * Makes ApprovalFilterAuthorsFragment injectable. Its @PerFragment subcomponent factory is put
 * into the multibound map of AndroidInjector factories, keyed by the fragment's class. At
 * injection time, create(fragment) builds the subcomponent, whose inject method fills the
 * fragment.
 */
package com.nordetia.android.publishing.approval.filternectar.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorsFragment;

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
        ApprovalFilterModule_ProvideApprovalFilterAuthorsFragmentInjector
            .ApprovalFilterAuthorsFragmentSubcomponent.class)
public abstract class ApprovalFilterModule_ProvideApprovalFilterAuthorsFragmentInjector {
  private ApprovalFilterModule_ProvideApprovalFilterAuthorsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ApprovalFilterAuthorsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApprovalFilterAuthorsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ApprovalFilterAuthorsFragmentSubcomponent
      extends
          AndroidInjector<ApprovalFilterAuthorsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalFilterAuthorsFragment> {}
  }
}
