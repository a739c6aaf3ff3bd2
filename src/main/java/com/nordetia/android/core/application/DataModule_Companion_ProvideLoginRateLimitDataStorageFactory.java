/*
 * Supplies LoginRateLimitDataStorage by passing the Application to
 * DataModule.Companion.provideLoginRateLimitDataStorage. The factory keeps only the context
 * provider. get reads it each call and delegates to the static method, which checks that the
 * module result is not null.
 */
package com.nordetia.android.core.application;

import android.app.Application;

import com.nordetia.android.legacy.datastorage.LoginRateLimitDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideLoginRateLimitDataStorageFactory implements Factory<LoginRateLimitDataStorage> {
  private final Provider<Application> contextProvider;

  public DataModule_Companion_ProvideLoginRateLimitDataStorageFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginRateLimitDataStorage get() {
    // Each call goes through the module method again. Whether callers share one storage object
    // depends on the binding's scope.
    return provideLoginRateLimitDataStorage(contextProvider.get());
  }

  public static DataModule_Companion_ProvideLoginRateLimitDataStorageFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_Companion_ProvideLoginRateLimitDataStorageFactory(contextProvider);
  }

  /**
   * A null from the module method throws NullPointerException.
   */
  public static LoginRateLimitDataStorage provideLoginRateLimitDataStorage(Application context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideLoginRateLimitDataStorage(context));
  }
}
