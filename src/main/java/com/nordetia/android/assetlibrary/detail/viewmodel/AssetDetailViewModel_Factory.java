/*
 * Builds AssetDetailViewModel instances for Dagger. It follows the same pattern as the edit
 * factory but takes eight providers: a GlobalDataRepository replaces the tags repository, and
 * there is a single Scheduler. get() resolves each provider once and forwards the values to
 * newInstance, which calls the view model constructor. No instance is kept, so sharing between
 * view models depends on how the bindings are scoped.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent;
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository;
import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.ExoPlayerFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Every get() call returns a newly constructed view model, and this factory does no caching.
 */
public final class AssetDetailViewModel_Factory implements Factory<AssetDetailViewModel> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<TopLevelSettingsRepository> settingsRepositoryProvider;

  /**
   * The UI event stream is injected, so the view model and other holders of a matching scoped
   * binding see the same SingleLiveEvent.
   */
  private final Provider<SingleLiveEvent<AssetDetailUIEvent>> _uiEventsLiveDataProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Only one scheduler is supplied here, unlike the edit factory, which also takes a second
   * Scheduler provider.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Only assigns fields, so constructing the factory triggers no dependency resolution.
   */
  public AssetDetailViewModel_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<SingleLiveEvent<AssetDetailUIEvent>> _uiEventsLiveDataProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this._uiEventsLiveDataProvider = _uiEventsLiveDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public AssetDetailViewModel get() {
    // Calls each provider once per view model, in the parameter order newInstance expects;
    // reordering arguments of the same type would still compile.
    return newInstance(repositoryProvider.get(), globalDataRepositoryProvider.get(), disposableManagerProvider.get(), exoPlayerFactoryProvider.get(), settingsRepositoryProvider.get(), _uiEventsLiveDataProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Static wiring entry point, equivalent to the public constructor.
   */
  public static AssetDetailViewModel_Factory create(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<SingleLiveEvent<AssetDetailUIEvent>> _uiEventsLiveDataProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new AssetDetailViewModel_Factory(repositoryProvider, globalDataRepositoryProvider, disposableManagerProvider, exoPlayerFactoryProvider, settingsRepositoryProvider, _uiEventsLiveDataProvider, analyticsProvider, ioSchedulerProvider);
  }

  /**
   * Constructs the view model directly from already resolved values, and get() delegates here.
   */
  public static AssetDetailViewModel newInstance(AssetLibraryRepository repository,
      GlobalDataRepository globalDataRepository, SproutDisposableManager disposableManager,
      ExoPlayerFactory exoPlayerFactory, TopLevelSettingsRepository settingsRepository,
      SingleLiveEvent<AssetDetailUIEvent> _uiEventsLiveData,
      Analytics.AnalyticsProvider analyticsProvider, Scheduler ioScheduler) {
    return new AssetDetailViewModel(repository, globalDataRepository, disposableManager, exoPlayerFactory, settingsRepository, _uiEventsLiveData, analyticsProvider, ioScheduler);
  }
}
