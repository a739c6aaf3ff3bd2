/*
 * Adds SSOInterruptFragment to the class-keyed map of AndroidInjector factories used by
 * dagger.android. Injecting the fragment looks up its class in that map. The subcomponent factory
 * found there builds a PerFragment subcomponent and populates the fragment's injected fields.
 */
package com.nordetia.android.auth.sso.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.auth.sso.view.SSOInterruptFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent factory that injects {@link SSOInterruptFragment}.
 */
@dagger.Module(
  subcomponents = SSOActivityModule_ProvideSSOInterruptFragmentInjector.SSOInterruptFragmentSubcomponent.class
)
public abstract class SSOActivityModule_ProvideSSOInterruptFragmentInjector {
  /**
   * Blocks instantiation; the module only carries Dagger declarations.
   */
  private SSOActivityModule_ProvideSSOInterruptFragmentInjector() {}

  @Binds
  @ClassKey(SSOInterruptFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SSOInterruptFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SSOInterruptFragmentSubcomponent extends AndroidInjector<SSOInterruptFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SSOInterruptFragment> {}
  }
}
