/*
 * Builds AssetLibraryViewModel instances for Dagger from three injected providers: a repository, a
 * config repository and an analytics provider. create() and the constructor only store the
 * providers. get() resolves all three on every call and hands them to newInstance(), which alone
 * calls the view model constructor here.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository;
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetLibraryViewModel_Factory implements Factory<AssetLibraryViewModel> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  private final Provider<AssetLibraryConfigRepository> configRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public AssetLibraryViewModel_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<AssetLibraryConfigRepository> configRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks every provider for a value and builds a separate view model, so any sharing of
   * dependencies depends only on how those providers are scoped.
   */
  @Override
  public AssetLibraryViewModel get() {
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get(), analyticsProvider.get());
  }

  public static AssetLibraryViewModel_Factory create(
      Provider<AssetLibraryRepository> repositoryProvider,
      Provider<AssetLibraryConfigRepository> configRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new AssetLibraryViewModel_Factory(repositoryProvider, configRepositoryProvider, analyticsProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the view model without
   * providers; arguments pass through unchanged, in constructor order.
   */
  public static AssetLibraryViewModel newInstance(AssetLibraryRepository repository,
      AssetLibraryConfigRepository configRepository, Analytics.AnalyticsProvider analyticsProvider) {
    return new AssetLibraryViewModel(repository, configRepository, analyticsProvider);
  }
}
