/*
 * Wires SSOInterruptFragment into injection. The module declares a scoped subcomponent for that
 * fragment and binds the subcomponent's factory under SSOInterruptFragment.class. The dispatching
 * injector can then pick the factory by class and inject each new fragment.
 */
package com.nordetia.android.legacy.auth.sso.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.auth.sso.view.SSOInterruptFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        SSOActivityModule_ProvideSSOInterruptFragmentInjector.SSOInterruptFragmentSubcomponent.class
)
public abstract class SSOActivityModule_ProvideSSOInterruptFragmentInjector {
  private SSOActivityModule_ProvideSSOInterruptFragmentInjector() {}

  /**
   * Without this map entry, injecting an SSOInterruptFragment would find no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(SSOInterruptFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SSOInterruptFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SSOInterruptFragmentSubcomponent extends AndroidInjector<SSOInterruptFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SSOInterruptFragment> {}
  }
}
