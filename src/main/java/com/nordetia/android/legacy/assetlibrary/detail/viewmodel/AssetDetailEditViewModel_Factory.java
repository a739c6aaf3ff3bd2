/*
 * Builds AssetDetailEditViewModel instances for Dagger from eight providers. They cover the asset
 * library and tag repositories, an ExoPlayer factory, top-level settings, a UI event stream,
 * analytics, a FunHouseUseCase and coroutine dispatchers. create and the constructor only store
 * the providers, so no dependency is resolved until get runs. get then pulls one value from every
 * provider and forwards them positionally to newInstance, which calls the view model constructor.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent;
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent;
import com.nordetia.android.legacy.media.ExoPlayerFactory;
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepository;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetDetailEditViewModel_Factory implements Factory<AssetDetailEditViewModel> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<TopLevelSettingsRepository> settingsRepositoryProvider;

  /**
   * Supplies the SingleLiveEvent passed to the view model as _uiEventsLiveData. Whether two view
   * models share one event object depends on this provider, not on this factory.
   */
  private final Provider<SingleLiveEvent<AssetDetailUIEvent>> _uiEventsLiveDataProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  /**
   * Provides the coroutine dispatchers as the last constructor argument, so the view model gets
   * its threading setup from the graph rather than choosing it itself.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AssetDetailEditViewModel_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<SingleLiveEvent<AssetDetailUIEvent>> _uiEventsLiveDataProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Only stores the providers; nothing is fetched here, so building the factory stays cheap even
    // if a dependency is expensive.
    this.repositoryProvider = repositoryProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this._uiEventsLiveDataProvider = _uiEventsLiveDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AssetDetailEditViewModel get() {
    // Every call asks all eight providers again and builds a new view model. Arguments follow the
    // constructor's parameter order, so adding or reordering a constructor parameter means
    // updating this call, newInstance and the fields together.
    return newInstance(repositoryProvider.get(), tagsRepositoryProvider.get(), exoPlayerFactoryProvider.get(), settingsRepositoryProvider.get(), _uiEventsLiveDataProvider.get(), analyticsProvider.get(), funHouseUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static AssetDetailEditViewModel_Factory create(
      Provider<AssetLibraryRepository> repositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<SingleLiveEvent<AssetDetailUIEvent>> _uiEventsLiveDataProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider, Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Same as calling the constructor; exists so callers can obtain the factory without naming the
    // constructor.
    return new AssetDetailEditViewModel_Factory(repositoryProvider, tagsRepositoryProvider, exoPlayerFactoryProvider, settingsRepositoryProvider, _uiEventsLiveDataProvider, analyticsProvider, funHouseUseCaseProvider, dispatchersProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers and calls the constructor with them in the
   * same order. A change to the view model's constructor must be mirrored here and in get.
   */
  public static AssetDetailEditViewModel newInstance(AssetLibraryRepository repository,
      TagsRepository tagsRepository, ExoPlayerFactory exoPlayerFactory,
      TopLevelSettingsRepository settingsRepository,
      SingleLiveEvent<AssetDetailUIEvent> _uiEventsLiveData, Analytics.AnalyticsProvider analytics,
      FunHouseUseCase funHouseUseCase, CoroutineDispatchers dispatchers) {
    return new AssetDetailEditViewModel(repository, tagsRepository, exoPlayerFactory, settingsRepository, _uiEventsLiveData, analytics, funHouseUseCase, dispatchers);
  }
}
