/*
 * Wires SSOErrorFragment into injection. It declares a per-fragment subcomponent and binds that
 * subcomponent's factory into the map keyed by SSOErrorFragment.class. The dispatching injector
 * uses that map entry to inject each such fragment.
 */
package com.nordetia.android.legacy.auth.sso.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.auth.sso.view.SSOErrorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        SSOActivityModule_ProvideSSOErrorFragmentInjector.SSOErrorFragmentSubcomponent.class
)
public abstract class SSOActivityModule_ProvideSSOErrorFragmentInjector {
  /**
   * The private constructor blocks instantiation; the module carries only an abstract binding.
   */
  private SSOActivityModule_ProvideSSOErrorFragmentInjector() {}

  /**
   * The ClassKey must match the fragment's class exactly, because lookup uses the runtime class of
   * the instance.
   */
  @Binds
  @IntoMap
  @ClassKey(SSOErrorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SSOErrorFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SSOErrorFragmentSubcomponent extends AndroidInjector<SSOErrorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SSOErrorFragment> {}
  }
}
