/*
 * Wires TwoFactorBackupCodeFragment into injection. It declares a scoped subcomponent for that
 * fragment type and binds the subcomponent's factory into the class-keyed injector-factory map.
 * Each injected fragment of this type is then served by its own subcomponent instance.
 */
package com.nordetia.android.legacy.auth.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.auth.twofactor.view.TwoFactorBackupCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        LoginActivityModule_ProvideTwoFactorBackupCodeFragmentInjector.TwoFactorBackupCodeFragmentSubcomponent.class
)
public abstract class LoginActivityModule_ProvideTwoFactorBackupCodeFragmentInjector {
  /**
   * No instances are needed, because the module exposes only an abstract binding.
   */
  private LoginActivityModule_ProvideTwoFactorBackupCodeFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TwoFactorBackupCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoFactorBackupCodeFragmentSubcomponent.Factory builder);

  /**
   * PerFragment scope ties any scoped bindings here to one fragment's subcomponent, not to the
   * activity.
   */
  @PerFragment
  @Subcomponent
  public interface TwoFactorBackupCodeFragmentSubcomponent extends AndroidInjector<TwoFactorBackupCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoFactorBackupCodeFragment> {}
  }
}
