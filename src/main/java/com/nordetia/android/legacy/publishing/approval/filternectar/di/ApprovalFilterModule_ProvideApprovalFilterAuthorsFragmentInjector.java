/*
 * Registers an injector for ApprovalFilterAuthorsFragment with dagger.android. The module declares
 * a subcomponent. Its @Binds method puts that subcomponent's factory into the map of injector
 * factories under the fragment's class key. A dispatching injector looks the factory up there when
 * the fragment asks to be injected.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ApprovalFilterModule_ProvideApprovalFilterAuthorsFragmentInjector.ApprovalFilterAuthorsFragmentSubcomponent.class
)
public abstract class ApprovalFilterModule_ProvideApprovalFilterAuthorsFragmentInjector {
  private ApprovalFilterModule_ProvideApprovalFilterAuthorsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ApprovalFilterAuthorsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApprovalFilterAuthorsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ApprovalFilterAuthorsFragmentSubcomponent extends AndroidInjector<ApprovalFilterAuthorsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalFilterAuthorsFragment> {}
  }
}
