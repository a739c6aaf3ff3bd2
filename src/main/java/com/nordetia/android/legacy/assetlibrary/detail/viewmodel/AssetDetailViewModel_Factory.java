/*
 * Builds AssetDetailViewModel instances for Dagger from six providers. They cover the asset
 * library and global data repositories, an ExoPlayer factory, top-level settings, a UI event
 * stream and analytics. The constructor and create only keep the providers. get fetches one value
 * from each and passes them in constructor order to newInstance, which builds the view model.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailUIEvent;
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository;
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.media.ExoPlayerFactory;
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetDetailViewModel_Factory implements Factory<AssetDetailViewModel> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<TopLevelSettingsRepository> settingsRepositoryProvider;

  /**
   * Source of the SingleLiveEvent handed to the view model as _uiEventsLiveData. Sharing of that
   * event object across view models depends on this provider's binding.
   */
  private final Provider<SingleLiveEvent<AssetDetailUIEvent>> _uiEventsLiveDataProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public AssetDetailViewModel_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<SingleLiveEvent<AssetDetailUIEvent>> _uiEventsLiveDataProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    // Stores providers without calling them, so dependencies are only built when get runs.
    this.repositoryProvider = repositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this._uiEventsLiveDataProvider = _uiEventsLiveDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AssetDetailViewModel get() {
    // A new view model comes from every call, and all six providers are asked again each time.
    // Arguments must stay in the constructor's order, so a new or reordered constructor parameter
    // requires matching edits here, in newInstance and in the fields.
    return newInstance(repositoryProvider.get(), globalDataRepositoryProvider.get(), exoPlayerFactoryProvider.get(), settingsRepositoryProvider.get(), _uiEventsLiveDataProvider.get(), analyticsProvider.get());
  }

  public static AssetDetailViewModel_Factory create(
      Provider<AssetLibraryRepository> repositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<SingleLiveEvent<AssetDetailUIEvent>> _uiEventsLiveDataProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new AssetDetailViewModel_Factory(repositoryProvider, globalDataRepositoryProvider, exoPlayerFactoryProvider, settingsRepositoryProvider, _uiEventsLiveDataProvider, analyticsProvider);
  }

  public static AssetDetailViewModel newInstance(AssetLibraryRepository repository,
      GlobalDataRepository globalDataRepository, ExoPlayerFactory exoPlayerFactory,
      TopLevelSettingsRepository settingsRepository,
      SingleLiveEvent<AssetDetailUIEvent> _uiEventsLiveData, Analytics.AnalyticsProvider analytics) {
    // Calls the constructor directly with already-resolved dependencies, bypassing the providers.
    // Its parameter list mirrors the constructor and must change with it.
    return new AssetDetailViewModel(repository, globalDataRepository, exoPlayerFactory, settingsRepository, _uiEventsLiveData, analytics);
  }
}
