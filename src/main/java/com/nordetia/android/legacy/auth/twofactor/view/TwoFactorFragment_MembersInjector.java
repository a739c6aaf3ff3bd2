/*
 * Sets the keyboardManager field of a TwoFactorFragment. The constructor and create() only store
 * the Provider. Each injectMembers call fetches a value from it and passes that value to the
 * static setter, which callers can also use directly with a KeyboardManager they already hold.
 */
package com.nordetia.android.legacy.auth.twofactor.view;

import com.nordetia.android.legacy.util.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoFactorFragment_MembersInjector implements MembersInjector<TwoFactorFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  public TwoFactorFragment_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<TwoFactorFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new TwoFactorFragment_MembersInjector(keyboardManagerProvider);
  }

  @Override
  public void injectMembers(TwoFactorFragment instance) {
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * Plain field assignment, so the fragment's field must be reachable from this package.
   */
  public static void injectKeyboardManager(TwoFactorFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
