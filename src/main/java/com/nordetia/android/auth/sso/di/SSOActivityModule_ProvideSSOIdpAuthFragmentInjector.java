/*
 * Registers SSOIdpAuthFragment with dagger.android under its class key. An injection request for
 * that fragment looks up its class and finds this subcomponent factory. The factory then opens a
 * PerFragment-scoped subcomponent and injects the fragment's members.
 */
package com.nordetia.android.auth.sso.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.auth.sso.view.SSOIdpAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent factory that injects {@link SSOIdpAuthFragment}.
 */
@dagger.Module(
  subcomponents = SSOActivityModule_ProvideSSOIdpAuthFragmentInjector.SSOIdpAuthFragmentSubcomponent.class
)
public abstract class SSOActivityModule_ProvideSSOIdpAuthFragmentInjector {
  /**
   * Blocks instantiation; the module only carries Dagger declarations.
   */
  private SSOActivityModule_ProvideSSOIdpAuthFragmentInjector() {}

  @Binds
  @ClassKey(SSOIdpAuthFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SSOIdpAuthFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SSOIdpAuthFragmentSubcomponent extends AndroidInjector<SSOIdpAuthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SSOIdpAuthFragment> {}
  }
}
