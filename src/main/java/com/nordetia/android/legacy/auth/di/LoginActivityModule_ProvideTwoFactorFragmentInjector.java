/*
 * Wires TwoFactorFragment into injection. Its subcomponent factory is placed in the multibound map
 * under TwoFactorFragment.class, so the dispatching injector can build a subcomponent for each
 * fragment and inject it.
 */
package com.nordetia.android.legacy.auth.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.auth.twofactor.view.TwoFactorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        LoginActivityModule_ProvideTwoFactorFragmentInjector.TwoFactorFragmentSubcomponent.class
)
public abstract class LoginActivityModule_ProvideTwoFactorFragmentInjector {
  private LoginActivityModule_ProvideTwoFactorFragmentInjector() {}

  /**
   * Binds rather than provides, so the factory instance itself is used as the map value without a
   * wrapper method body.
   */
  @Binds
  @IntoMap
  @ClassKey(TwoFactorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoFactorFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TwoFactorFragmentSubcomponent extends AndroidInjector<TwoFactorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoFactorFragment> {}
  }
}
