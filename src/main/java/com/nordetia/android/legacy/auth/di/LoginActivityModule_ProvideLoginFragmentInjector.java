/*
 * Wires LoginFragment into injection. A per-fragment subcomponent is declared, and its factory is
 * bound into a map keyed by LoginFragment.class. The dispatching injector looks up that map to
 * find the factory when such a fragment is injected.
 */
package com.nordetia.android.legacy.auth.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.auth.view.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        LoginActivityModule_ProvideLoginFragmentInjector.LoginFragmentSubcomponent.class
)
public abstract class LoginActivityModule_ProvideLoginFragmentInjector {
  /**
   * The private constructor keeps the module from being instantiated, since its only binding is
   * abstract.
   */
  private LoginActivityModule_ProvideLoginFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
