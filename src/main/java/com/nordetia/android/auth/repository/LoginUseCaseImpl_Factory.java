/*
 * Supplies LoginUseCaseImpl to Dagger from four providers: analytics, the auth API manager, the
 * auth storage manager and the coroutine dispatchers. The providers are stored once. They are read
 * on every get(), which passes the resolved values to newInstance in the order the constructor
 * takes them.
 */
package com.nordetia.android.auth.repository;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.auth.repository.api.AuthApiManager;
import com.nordetia.android.auth.repository.local.AuthStorageManager;
import com.nordetia.android.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCaseImpl_Factory implements Factory<LoginUseCaseImpl> {
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<AuthStorageManager> storageManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public LoginUseCaseImpl_Factory(Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<AuthApiManager> apiManagerProvider,
      Provider<AuthStorageManager> storageManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LoginUseCaseImpl get() {
    // Each call resolves all four providers left to right and constructs a new LoginUseCaseImpl;
    // this method caches nothing itself.
    return newInstance(analyticsProvider.get(), apiManagerProvider.get(), storageManagerProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry that only wraps the providers, so no provider is read until get() runs.
   */
  public static LoginUseCaseImpl_Factory create(
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<AuthApiManager> apiManagerProvider,
      Provider<AuthStorageManager> storageManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LoginUseCaseImpl_Factory(analyticsProvider, apiManagerProvider, storageManagerProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the use case without going through
   * providers.
   */
  public static LoginUseCaseImpl newInstance(Analytics.AnalyticsProvider analytics,
      AuthApiManager apiManager, AuthStorageManager storageManager,
      CoroutineDispatchers dispatchers) {
    return new LoginUseCaseImpl(analytics, apiManager, storageManager, dispatchers);
  }
}
