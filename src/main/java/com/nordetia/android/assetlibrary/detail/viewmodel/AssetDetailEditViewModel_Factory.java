/*
 * Builds AssetDetailEditViewModel instances for Dagger. The constructor or create() stores nine
 * Provider handles. Each get() call pulls one value from every provider and passes them, in the
 * view model constructor's order, to newInstance, which does the actual construction. Nothing is
 * cached here, so whether two view models share a repository, disposable manager or event stream
 * depends only on how each provider is scoped elsewhere in the graph.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent;
import com.nordetia.android.assetlibrary.filter.tags.repository.AssetTagsRepository;
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository;
import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.media.ExoPlayerFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * The class holds no view model of its own, so calling get() twice yields two distinct view
 * models.
 */
public final class AssetDetailEditViewModel_Factory implements Factory<AssetDetailEditViewModel> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  private final Provider<AssetTagsRepository> tagsRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<TopLevelSettingsRepository> settingsRepositoryProvider;

  /**
   * The SingleLiveEvent comes from the graph rather than being created by the view model, so any
   * other object injected from an identically scoped binding receives the same instance.
   */
  private final Provider<SingleLiveEvent<AssetDetailUIEvent>> _uiEventsLiveDataProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * This and mainThreadSchedulerProvider share the type Provider<Scheduler>, so they are told
   * apart only by position; swapping them in get(), create() or newInstance still compiles but
   * exchanges the two schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public AssetDetailEditViewModel_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<AssetTagsRepository> tagsRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<SingleLiveEvent<AssetDetailUIEvent>> _uiEventsLiveDataProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this._uiEventsLiveDataProvider = _uiEventsLiveDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public AssetDetailEditViewModel get() {
    // Each provider is invoked exactly once per call, in declaration order, and unscoped bindings
    // therefore give every new view model fresh collaborators.
    return newInstance(repositoryProvider.get(), tagsRepositoryProvider.get(), disposableManagerProvider.get(), exoPlayerFactoryProvider.get(), settingsRepositoryProvider.get(), _uiEventsLiveDataProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  /**
   * Static entry point for wiring the factory into a component; it behaves exactly like the public
   * constructor.
   */
  public static AssetDetailEditViewModel_Factory create(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<AssetTagsRepository> tagsRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<SingleLiveEvent<AssetDetailUIEvent>> _uiEventsLiveDataProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    return new AssetDetailEditViewModel_Factory(repositoryProvider, tagsRepositoryProvider, disposableManagerProvider, exoPlayerFactoryProvider, settingsRepositoryProvider, _uiEventsLiveDataProvider, analyticsProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without going
   * through providers; get() also routes through here, so both paths share one constructor call.
   */
  public static AssetDetailEditViewModel newInstance(AssetLibraryRepository repository,
      AssetTagsRepository tagsRepository, SproutDisposableManager disposableManager,
      ExoPlayerFactory exoPlayerFactory, TopLevelSettingsRepository settingsRepository,
      SingleLiveEvent<AssetDetailUIEvent> _uiEventsLiveData,
      Analytics.AnalyticsProvider analyticsProvider, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    return new AssetDetailEditViewModel(repository, tagsRepository, disposableManager, exoPlayerFactory, settingsRepository, _uiEventsLiveData, analyticsProvider, ioScheduler, mainThreadScheduler);
  }
}
