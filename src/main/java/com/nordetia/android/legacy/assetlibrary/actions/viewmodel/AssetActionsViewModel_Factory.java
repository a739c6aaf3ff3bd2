/*
 * Builds AssetActionsViewModel instances for Dagger from two providers, one for the asset library
 * repository and one for analytics. create only wraps the providers. get pulls a value from each
 * provider and passes both to newInstance, which calls the view model constructor.
 */
package com.nordetia.android.legacy.assetlibrary.actions.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetActionsViewModel_Factory implements Factory<AssetActionsViewModel> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public AssetActionsViewModel_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AssetActionsViewModel get() {
    // Each call asks both providers again and returns a new view model, so whether the repository
    // and analytics objects are shared is decided by the providers, not here.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static AssetActionsViewModel_Factory create(
      Provider<AssetLibraryRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new AssetActionsViewModel_Factory(repositoryProvider, analyticsProvider);
  }

  public static AssetActionsViewModel newInstance(AssetLibraryRepository repository,
      Analytics.AnalyticsProvider analytics) {
    return new AssetActionsViewModel(repository, analytics);
  }
}
