/*
 * Creates AuthStorageManager for Dagger around a LoginRateLimitDataStorage. The storage provider
 * is kept from construction and resolved only inside get(), which passes the result to
 * newInstance. Each get() therefore builds a new manager over whatever storage instance the
 * provider returns.
 */
package com.nordetia.android.auth.repository.local;

import com.nordetia.android.datastorage.LoginRateLimitDataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthStorageManager_Factory implements Factory<AuthStorageManager> {
  private final Provider<LoginRateLimitDataStorage> loginRateStorageProvider;

  public AuthStorageManager_Factory(
      Provider<LoginRateLimitDataStorage> loginRateStorageProvider) {
    this.loginRateStorageProvider = loginRateStorageProvider;
  }

  @Override
  public AuthStorageManager get() {
    return newInstance(loginRateStorageProvider.get());
  }

  public static AuthStorageManager_Factory create(
      Provider<LoginRateLimitDataStorage> loginRateStorageProvider) {
    return new AuthStorageManager_Factory(loginRateStorageProvider);
  }

  public static AuthStorageManager newInstance(LoginRateLimitDataStorage loginRateStorage) {
    return new AuthStorageManager(loginRateStorage);
  }
}
