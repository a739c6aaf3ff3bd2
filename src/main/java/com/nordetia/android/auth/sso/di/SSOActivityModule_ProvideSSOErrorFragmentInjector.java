/*
 * Makes SSOErrorFragment injectable through dagger.android by adding its subcomponent factory to
 * the class-keyed map of AndroidInjector factories. When the fragment is injected, its class is
 * looked up in that map. The matching factory then creates a PerFragment subcomponent that fills
 * in the fragment's fields.
 */
package com.nordetia.android.auth.sso.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.auth.sso.view.SSOErrorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent factory that injects {@link SSOErrorFragment}.
 */
@dagger.Module(
  subcomponents = SSOActivityModule_ProvideSSOErrorFragmentInjector.SSOErrorFragmentSubcomponent.class
)
public abstract class SSOActivityModule_ProvideSSOErrorFragmentInjector {
  /**
   * Blocks instantiation; the module only carries Dagger declarations.
   */
  private SSOActivityModule_ProvideSSOErrorFragmentInjector() {}

  @Binds
  @ClassKey(SSOErrorFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SSOErrorFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SSOErrorFragmentSubcomponent extends AndroidInjector<SSOErrorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SSOErrorFragment> {}
  }
}
