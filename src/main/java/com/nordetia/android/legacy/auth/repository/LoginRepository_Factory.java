/*
 * Builds LoginRepository objects for Dagger from an analytics provider and an AuthApiManager. The
 * constructor or create() keeps both Providers. get() resolves them in that order and delegates to
 * newInstance(), the single place here where the LoginRepository constructor is invoked.
 */
package com.nordetia.android.legacy.auth.repository;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.auth.repository.api.AuthApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<AuthApiManager> apiManagerProvider;

  public LoginRepository_Factory(Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<AuthApiManager> apiManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public LoginRepository get() {
    // Both dependencies are fetched on every call, so each repository receives whatever its
    // bindings yield at that moment.
    return newInstance(analyticsProvider.get(), apiManagerProvider.get());
  }

  public static LoginRepository_Factory create(
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<AuthApiManager> apiManagerProvider) {
    return new LoginRepository_Factory(analyticsProvider, apiManagerProvider);
  }

  public static LoginRepository newInstance(Analytics.AnalyticsProvider analyticsProvider,
      AuthApiManager apiManager) {
    return new LoginRepository(analyticsProvider, apiManager);
  }
}
