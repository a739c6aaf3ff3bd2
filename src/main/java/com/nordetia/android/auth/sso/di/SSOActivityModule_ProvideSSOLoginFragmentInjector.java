/*
 * Hooks SSOLoginFragment into dagger.android's class-keyed map of AndroidInjector factories. On
 * injection, the fragment's class selects this subcomponent factory. That factory creates a
 * PerFragment subcomponent, which then injects the fragment's dependencies.
 */
package com.nordetia.android.auth.sso.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.auth.sso.view.SSOLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent factory that injects {@link SSOLoginFragment}.
 */
@dagger.Module(
  subcomponents = SSOActivityModule_ProvideSSOLoginFragmentInjector.SSOLoginFragmentSubcomponent.class
)
public abstract class SSOActivityModule_ProvideSSOLoginFragmentInjector {
  /**
   * Blocks instantiation; the module only carries Dagger declarations.
   */
  private SSOActivityModule_ProvideSSOLoginFragmentInjector() {}

  @Binds
  @ClassKey(SSOLoginFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SSOLoginFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SSOLoginFragmentSubcomponent extends AndroidInjector<SSOLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SSOLoginFragment> {}
  }
}
