/*
 * Sets the keyboardManager field of a TwoFactorBackupCodeFragment. The Provider is stored once at
 * construction. Each injectMembers call fetches a value from that Provider and passes it to the
 * static setter, which callers can also use directly with a KeyboardManager they already hold.
 */
package com.nordetia.android.legacy.auth.twofactor.view;

import com.nordetia.android.legacy.util.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoFactorBackupCodeFragment_MembersInjector implements MembersInjector<TwoFactorBackupCodeFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  public TwoFactorBackupCodeFragment_MembersInjector(
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<TwoFactorBackupCodeFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new TwoFactorBackupCodeFragment_MembersInjector(keyboardManagerProvider);
  }

  @Override
  public void injectMembers(TwoFactorBackupCodeFragment instance) {
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private in the fragment class.
   */
  public static void injectKeyboardManager(TwoFactorBackupCodeFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
