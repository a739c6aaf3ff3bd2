/*
 * Builds AssetUploadTextViewModel instances for Dagger from six injected providers: the asset
 * repository, a disposable manager, tags, analytics, a feature-flag use case and coroutine
 * dispatchers. The constructor and create() only store the providers. get() resolves all six on
 * every call and passes them to newInstance(), which alone calls the view model constructor here.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetUploadTextViewModel_Factory implements Factory<AssetUploadTextViewModel> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  /**
   * Supplies the second constructor argument. get() asks it for a value on each call, so whether
   * view models share one manager depends on this provider's scope.
   */
  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AssetUploadTextViewModel_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AssetUploadTextViewModel get() {
    // Every call resolves the six providers and constructs a separate view model, so the factory
    // keeps no view model state between calls.
    return newInstance(repositoryProvider.get(), disposableManagerProvider.get(), tagsRepositoryProvider.get(), analyticsProvider.get(), funHouseUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static AssetUploadTextViewModel_Factory create(
      Provider<AssetLibraryRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AssetUploadTextViewModel_Factory(repositoryProvider, disposableManagerProvider, tagsRepositoryProvider, analyticsProvider, funHouseUseCaseProvider, dispatchersProvider);
  }

  /**
   * Static builder for callers that already hold the six dependencies. It bypasses the providers
   * and forwards the arguments unchanged, and in order, to the constructor.
   */
  public static AssetUploadTextViewModel newInstance(AssetLibraryRepository repository,
      SproutDisposableManager disposableManager, TagsRepository tagsRepository,
      Analytics.AnalyticsProvider analyticsProvider, FunHouseUseCase funHouseUseCase,
      CoroutineDispatchers dispatchers) {
    return new AssetUploadTextViewModel(repository, disposableManager, tagsRepository, analyticsProvider, funHouseUseCase, dispatchers);
  }
}
