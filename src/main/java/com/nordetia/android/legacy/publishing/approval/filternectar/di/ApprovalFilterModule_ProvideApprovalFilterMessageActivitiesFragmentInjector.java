/*
 * Adds an entry to the dagger.android injector map so ApprovalFilterMessageActivitiesFragment can
 * be injected. The @Binds method tells Dagger to store the subcomponent's Factory under the
 * fragment class. The component that installs this module then holds that map entry for every
 * lookup made through it.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivitiesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ApprovalFilterModule_ProvideApprovalFilterMessageActivitiesFragmentInjector.ApprovalFilterMessageActivitiesFragmentSubcomponent.class
)
public abstract class ApprovalFilterModule_ProvideApprovalFilterMessageActivitiesFragmentInjector {
  private ApprovalFilterModule_ProvideApprovalFilterMessageActivitiesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ApprovalFilterMessageActivitiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApprovalFilterMessageActivitiesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ApprovalFilterMessageActivitiesFragmentSubcomponent extends AndroidInjector<ApprovalFilterMessageActivitiesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalFilterMessageActivitiesFragment> {}
  }
}
