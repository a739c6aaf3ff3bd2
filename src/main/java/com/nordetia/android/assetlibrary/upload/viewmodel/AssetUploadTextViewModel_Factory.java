/*
 * Builds AssetUploadTextViewModel instances for dependency injection from seven stored providers,
 * with no image or video uploader among them. get() resolves each provider once per call and
 * passes the values by position to newInstance, which calls the view model constructor. The order
 * here differs from the media upload factory: the tags and settings repositories come before the
 * analytics provider, matching this view model's constructor.
 */
package com.nordetia.android.assetlibrary.upload.viewmodel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.assetlibrary.filter.tags.repository.AssetTagsRepository;
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AssetUploadTextViewModel_Factory implements Factory<AssetUploadTextViewModel> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<AssetTagsRepository> tagsRepositoryProvider;

  private final Provider<TopLevelSettingsRepository> settingsRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Shares the Scheduler type with ioSchedulerProvider, so swapping the two in the constructor,
   * get(), create or newInstance would still compile but give the view model the wrong thread for
   * each role.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public AssetUploadTextViewModel_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<AssetTagsRepository> tagsRepositoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public AssetUploadTextViewModel get() {
    return newInstance(repositoryProvider.get(), disposableManagerProvider.get(), tagsRepositoryProvider.get(), settingsRepositoryProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  /**
   * Static factory taking the providers in the same order as this class's constructor.
   */
  public static AssetUploadTextViewModel_Factory create(
      Provider<AssetLibraryRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<AssetTagsRepository> tagsRepositoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    return new AssetUploadTextViewModel_Factory(repositoryProvider, disposableManagerProvider, tagsRepositoryProvider, settingsRepositoryProvider, analyticsProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Callers that already hold resolved dependencies can build the view model here directly. get()
   * uses this too, so the positional order only has to be kept right in this one call.
   */
  public static AssetUploadTextViewModel newInstance(AssetLibraryRepository repository,
      SproutDisposableManager disposableManager, AssetTagsRepository tagsRepository,
      TopLevelSettingsRepository settingsRepository, Analytics.AnalyticsProvider analyticsProvider,
      Scheduler ioScheduler, Scheduler mainThreadScheduler) {
    return new AssetUploadTextViewModel(repository, disposableManager, tagsRepository, settingsRepository, analyticsProvider, ioScheduler, mainThreadScheduler);
  }
}
