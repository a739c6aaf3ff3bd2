/*
 * Builds AssetUploadMediaViewModel instances for dependency injection from one Provider per
 * constructor argument, nine in all. get() asks each stored provider for a value in constructor
 * order and passes the results to newInstance, the only place that calls the view model
 * constructor. create is a static wrapper around this class's constructor. The providers are
 * assigned once and never replaced, so one factory can be asked for any number of view models.
 */
package com.nordetia.android.assetlibrary.upload.viewmodel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.assetlibrary.filter.tags.repository.AssetTagsRepository;
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository;
import com.nordetia.android.media.upload.SproutImageUploader;
import com.nordetia.android.media.upload.SproutVideoUploader;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AssetUploadMediaViewModel_Factory implements Factory<AssetUploadMediaViewModel> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<SproutImageUploader> imageUploaderProvider;

  private final Provider<SproutVideoUploader> videoUploaderProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Two providers share the Scheduler type, so only their position tells them apart: the io
   * scheduler must stay ahead of the main thread scheduler in get(), create and newInstance, or
   * the view model would get them swapped with no compile error.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<AssetTagsRepository> tagsRepositoryProvider;

  private final Provider<TopLevelSettingsRepository> settingsRepositoryProvider;

  public AssetUploadMediaViewModel_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<SproutImageUploader> imageUploaderProvider,
      Provider<SproutVideoUploader> videoUploaderProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<AssetTagsRepository> tagsRepositoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.videoUploaderProvider = videoUploaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AssetUploadMediaViewModel get() {
    return newInstance(repositoryProvider.get(), disposableManagerProvider.get(), imageUploaderProvider.get(), videoUploaderProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), tagsRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static factory that takes the providers in exactly the constructor's order and returns a new
   * factory around them.
   */
  public static AssetUploadMediaViewModel_Factory create(
      Provider<AssetLibraryRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<SproutImageUploader> imageUploaderProvider,
      Provider<SproutVideoUploader> videoUploaderProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<AssetTagsRepository> tagsRepositoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider) {
    return new AssetUploadMediaViewModel_Factory(repositoryProvider, disposableManagerProvider, imageUploaderProvider, videoUploaderProvider, analyticsProvider, ioSchedulerProvider, mainThreadSchedulerProvider, tagsRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without providers.
   * Because get() also goes through here, the argument order is defined in one place and must
   * match the AssetUploadMediaViewModel constructor parameter by parameter.
   */
  public static AssetUploadMediaViewModel newInstance(AssetLibraryRepository repository,
      SproutDisposableManager disposableManager, SproutImageUploader imageUploader,
      SproutVideoUploader videoUploader, Analytics.AnalyticsProvider analyticsProvider,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, AssetTagsRepository tagsRepository,
      TopLevelSettingsRepository settingsRepository) {
    return new AssetUploadMediaViewModel(repository, disposableManager, imageUploader, videoUploader, analyticsProvider, ioScheduler, mainThreadScheduler, tagsRepository, settingsRepository);
  }
}
