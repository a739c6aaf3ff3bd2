/*
 * Registers the TwoFactorFragment subcomponent factory in Dagger's class-keyed injector map, so
 * injecting a two-factor fragment builds a TwoFactorFragmentSubcomponent for that instance.
 */
package com.nordetia.android.auth.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.auth.twofactor.view.TwoFactorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityModule_ProvideTwoFactorFragmentInjector.TwoFactorFragmentSubcomponent.class)
public abstract class LoginActivityModule_ProvideTwoFactorFragmentInjector {
  private LoginActivityModule_ProvideTwoFactorFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(TwoFactorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwoFactorFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TwoFactorFragmentSubcomponent extends AndroidInjector<TwoFactorFragment> {
    /**
     * Takes the fragment instance and returns a subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoFactorFragment> {
    }
  }
}
