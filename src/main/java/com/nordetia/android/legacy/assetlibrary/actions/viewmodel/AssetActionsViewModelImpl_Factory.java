/*
 * Builds AssetActionsViewModelImpl instances for Dagger from two injected Providers, one for the
 * asset library repository and one for the analytics provider. create wraps the providers, and get
 * resolves both and passes them to newInstance, which calls the constructor, so each get call
 * yields a new view model.
 */
package com.nordetia.android.legacy.assetlibrary.actions.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetActionsViewModelImpl_Factory implements Factory<AssetActionsViewModelImpl> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public AssetActionsViewModelImpl_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AssetActionsViewModelImpl get() {
    // Both providers are asked again on every call; whether the repository and analytics objects
    // are shared between view models depends on the providers' own scoping.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static AssetActionsViewModelImpl_Factory create(
      Provider<AssetLibraryRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new AssetActionsViewModelImpl_Factory(repositoryProvider, analyticsProvider);
  }

  /**
   * The static form lets callers that already hold the dependencies build the view model without
   * any Provider.
   */
  public static AssetActionsViewModelImpl newInstance(AssetLibraryRepository repository,
      Analytics.AnalyticsProvider analyticsProvider) {
    return new AssetActionsViewModelImpl(repository, analyticsProvider);
  }
}
