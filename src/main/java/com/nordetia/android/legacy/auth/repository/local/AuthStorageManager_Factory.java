/*
 * Builds AuthStorageManager instances for the injection graph. get() pulls a
 * LoginRateLimitDataStorage from the stored provider and passes it to newInstance, which calls the
 * constructor. Nothing is cached, so each get() returns a new AuthStorageManager.
 */
package com.nordetia.android.legacy.auth.repository.local;

import com.nordetia.android.legacy.datastorage.LoginRateLimitDataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthStorageManager_Factory implements Factory<AuthStorageManager> {
  private final Provider<LoginRateLimitDataStorage> loginRateStorageProvider;

  public AuthStorageManager_Factory(Provider<LoginRateLimitDataStorage> loginRateStorageProvider) {
    this.loginRateStorageProvider = loginRateStorageProvider;
  }

  @Override
  public AuthStorageManager get() {
    // The provider is queried on every call, so whether the storage object is shared depends on
    // that provider's own binding.
    return newInstance(loginRateStorageProvider.get());
  }

  public static AuthStorageManager_Factory create(
      Provider<LoginRateLimitDataStorage> loginRateStorageProvider) {
    return new AuthStorageManager_Factory(loginRateStorageProvider);
  }

  /**
   * Static, so a manager can be built from an existing storage object without going through a
   * provider.
   */
  public static AuthStorageManager newInstance(LoginRateLimitDataStorage loginRateStorage) {
    return new AuthStorageManager(loginRateStorage);
  }
}
