/*
 * Lets dagger.android inject ApprovalFilterMessageTypesFragment: the subcomponent declared below
 * is listed on the module, and its factory is bound into the class-keyed map of injector
 * factories.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ApprovalFilterModule_ProvideApprovalFilterMessageTypesFragmentInjector.ApprovalFilterMessageTypesFragmentSubcomponent.class
)
public abstract class ApprovalFilterModule_ProvideApprovalFilterMessageTypesFragmentInjector {
  private ApprovalFilterModule_ProvideApprovalFilterMessageTypesFragmentInjector() {}

  /**
   * The parameter type is the subcomponent's own Factory, which Dagger implements; this binding
   * only changes the type under which that factory is exposed to the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ApprovalFilterMessageTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApprovalFilterMessageTypesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ApprovalFilterMessageTypesFragmentSubcomponent extends AndroidInjector<ApprovalFilterMessageTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalFilterMessageTypesFragment> {}
  }
}
