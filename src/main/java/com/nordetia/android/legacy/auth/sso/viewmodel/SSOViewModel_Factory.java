/*
 * Builds SSOViewModel objects from four dependencies: the auth repository, the SSO repository, the
 * global data repository and an analytics provider. get asks each provider for a value and passes
 * all four to newInstance, which calls the constructor in that fixed argument order; create wraps
 * four providers into a factory.
 */
package com.nordetia.android.legacy.auth.sso.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.auth.sso.repository.SSORepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSOViewModel_Factory implements Factory<SSOViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SSORepository> ssoRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SSOViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SSORepository> ssoRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SSOViewModel get() {
    // Providers are queried left to right on every call, so each get yields a new SSOViewModel; if
    // one provider throws, the providers after it are not queried.
    return newInstance(authRepositoryProvider.get(), ssoRepositoryProvider.get(), globalDataRepositoryProvider.get(), analyticsProvider.get());
  }

  public static SSOViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<SSORepository> ssoRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SSOViewModel_Factory(authRepositoryProvider, ssoRepositoryProvider, globalDataRepositoryProvider, analyticsProvider);
  }

  /**
   * Matches the SSOViewModel constructor parameter by parameter, so a change to that constructor
   * must be mirrored here and in get.
   */
  public static SSOViewModel newInstance(AuthRepository authRepository, SSORepository ssoRepository,
      GlobalDataRepository globalDataRepository, Analytics.AnalyticsProvider analyticsProvider) {
    return new SSOViewModel(authRepository, ssoRepository, globalDataRepository, analyticsProvider);
  }
}
