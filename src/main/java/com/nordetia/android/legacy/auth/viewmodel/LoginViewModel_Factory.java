/*
 * Builds LoginViewModel instances from two Providers, one for a LoginRepository and one for an
 * Analytics.AnalyticsProvider. get() fetches one value from each Provider and passes them to
 * newInstance, which calls the constructor. Callers that already hold both objects can call
 * newInstance directly.
 */
package com.nordetia.android.legacy.auth.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.auth.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Fetches from both Providers on every call, repository first. Whether the same objects come
   * back each time depends on the Providers, not on this class.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(loginRepositoryProvider.get(), analyticsProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, analyticsProvider);
  }

  public static LoginViewModel newInstance(LoginRepository loginRepository,
      Analytics.AnalyticsProvider analyticsProvider) {
    return new LoginViewModel(loginRepository, analyticsProvider);
  }
}
