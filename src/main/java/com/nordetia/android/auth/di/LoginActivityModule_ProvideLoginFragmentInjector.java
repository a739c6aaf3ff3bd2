/*
 * Adds a LoginFragment injector factory to Dagger's map keyed by class, so injecting a
 * LoginFragment finds LoginFragmentSubcomponent and builds it for that fragment instance.
 */
package com.nordetia.android.auth.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.auth.view.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityModule_ProvideLoginFragmentInjector.LoginFragmentSubcomponent.class)
public abstract class LoginActivityModule_ProvideLoginFragmentInjector {
  /**
   * The private constructor keeps the class from being instantiated; Dagger only reads its
   * annotations.
   */
  private LoginActivityModule_ProvideLoginFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }
}
