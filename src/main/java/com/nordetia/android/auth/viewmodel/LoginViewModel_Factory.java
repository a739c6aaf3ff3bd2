/*
 * Builds LoginViewModel from three view managers: the login one, the two-factor one and the
 * two-factor backup-code one. get() reads each provider once per call and passes the results to
 * newInstance, which calls the LoginViewModel constructor. create wraps the three providers in a
 * new factory without reading them.
 */
package com.nordetia.android.auth.viewmodel;

import com.nordetia.android.auth.twofactor.viewmanager.TwoFactorBackupCodeViewManager;
import com.nordetia.android.auth.twofactor.viewmanager.TwoFactorViewManager;
import com.nordetia.android.auth.viewmanager.LoginViewManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginViewManager> loginViewManagerProvider;

  private final Provider<TwoFactorViewManager> twoFactorViewManagerProvider;

  private final Provider<TwoFactorBackupCodeViewManager> twoFactorBackupViewManagerProvider;

  public LoginViewModel_Factory(Provider<LoginViewManager> loginViewManagerProvider,
      Provider<TwoFactorViewManager> twoFactorViewManagerProvider,
      Provider<TwoFactorBackupCodeViewManager> twoFactorBackupViewManagerProvider) {
    this.loginViewManagerProvider = loginViewManagerProvider;
    this.twoFactorViewManagerProvider = twoFactorViewManagerProvider;
    this.twoFactorBackupViewManagerProvider = twoFactorBackupViewManagerProvider;
  }

  /**
   * Each call returns a new view model. If the providers are the view manager factories shown
   * above, each call also builds three new managers, each with its own dependencies.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(loginViewManagerProvider.get(), twoFactorViewManagerProvider.get(), twoFactorBackupViewManagerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginViewManager> loginViewManagerProvider,
      Provider<TwoFactorViewManager> twoFactorViewManagerProvider,
      Provider<TwoFactorBackupCodeViewManager> twoFactorBackupViewManagerProvider) {
    return new LoginViewModel_Factory(loginViewManagerProvider, twoFactorViewManagerProvider, twoFactorBackupViewManagerProvider);
  }

  /**
   * For callers that already hold all three managers. Their types are distinct, so the compiler
   * checks the argument order.
   */
  public static LoginViewModel newInstance(LoginViewManager loginViewManager,
      TwoFactorViewManager twoFactorViewManager,
      TwoFactorBackupCodeViewManager twoFactorBackupViewManager) {
    return new LoginViewModel(loginViewManager, twoFactorViewManager, twoFactorBackupViewManager);
  }
}
