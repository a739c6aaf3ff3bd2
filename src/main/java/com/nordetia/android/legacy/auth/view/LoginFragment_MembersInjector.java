/*
 * Sets the keyboardManager field of a LoginFragment. The Provider is kept from construction. Each
 * injectMembers call fetches a value from it and passes that value to the static setter, which
 * callers can also use on their own.
 */
package com.nordetia.android.legacy.auth.view;

import com.nordetia.android.legacy.util.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  public LoginFragment_MembersInjector(Provider<KeyboardManager> keyboardManagerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new LoginFragment_MembersInjector(keyboardManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs a non-private field in the same package.
   */
  public static void injectKeyboardManager(LoginFragment instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
