/*
 * Registers the TwoFactorBackupCodeFragment subcomponent factory in Dagger's class-keyed injector
 * map, so a backup-code fragment asking to be injected gets a fresh
 * TwoFactorBackupCodeFragmentSubcomponent.
 */
package com.nordetia.android.auth.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.auth.twofactor.view.TwoFactorBackupCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityModule_ProvideTwoFactorBackupCodeFragmentInjector.TwoFactorBackupCodeFragmentSubcomponent.class)
public abstract class LoginActivityModule_ProvideTwoFactorBackupCodeFragmentInjector {
  private LoginActivityModule_ProvideTwoFactorBackupCodeFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(TwoFactorBackupCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwoFactorBackupCodeFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TwoFactorBackupCodeFragmentSubcomponent extends AndroidInjector<TwoFactorBackupCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoFactorBackupCodeFragment> {
    }
  }
}
