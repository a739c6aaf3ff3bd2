/*
 * Wires SSOLoginFragment into injection. It binds the fragment's subcomponent factory into the
 * class-keyed map. From that entry the dispatching injector creates a PerFragment subcomponent for
 * each SSOLoginFragment and injects it.
 */
package com.nordetia.android.legacy.auth.sso.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.auth.sso.view.SSOLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        SSOActivityModule_ProvideSSOLoginFragmentInjector.SSOLoginFragmentSubcomponent.class
)
public abstract class SSOActivityModule_ProvideSSOLoginFragmentInjector {
  private SSOActivityModule_ProvideSSOLoginFragmentInjector() {}

  /**
   * The binding's parameter type selects the factory; the map key selects which fragment class
   * uses it.
   */
  @Binds
  @IntoMap
  @ClassKey(SSOLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SSOLoginFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SSOLoginFragmentSubcomponent extends AndroidInjector<SSOLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SSOLoginFragment> {}
  }
}
