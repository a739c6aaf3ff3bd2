/*
 * Provides a LoginRateLimitDataStorage to Dagger. get() resolves the Application and passes it
 * through the static provideLoginRateLimitDataStorage, which calls DataModule and turns a null
 * return into a NullPointerException.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.datastorage.LoginRateLimitDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLoginRateLimitDataStorageFactory implements Factory<LoginRateLimitDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_ProvideLoginRateLimitDataStorageFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginRateLimitDataStorage get() {
    // Each get() repeats both the provider lookup and the module call, because the factory holds
    // only the provider and no result.
    return provideLoginRateLimitDataStorage(contextProvider.get());
  }

  public static DataModule_ProvideLoginRateLimitDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_ProvideLoginRateLimitDataStorageFactory(contextProvider);
  }

  public static LoginRateLimitDataStorage provideLoginRateLimitDataStorage(Application context) {
    return Preconditions.checkNotNull(DataModule.provideLoginRateLimitDataStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
