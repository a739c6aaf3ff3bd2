/*
 * Builds AssetUploadMediaViewModel instances for Dagger from eight injected providers: the asset
 * repository, separate image and video uploaders, analytics, tags, top-level settings, a
 * feature-flag use case and coroutine dispatchers. The constructor and create() only store the
 * providers. get() resolves every one of them on each call and passes the results, in constructor
 * order, to newInstance(), which alone calls the view model constructor here.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.media.upload.MediaUploader;
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepository;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetUploadMediaViewModel_Factory implements Factory<AssetUploadMediaViewModel> {
  private final Provider<AssetLibraryRepository> repositoryProvider;

  /**
   * Feeds the second constructor argument. It shares its type with videoUploaderProvider, so which
   * binding fills each one is decided outside this class.
   */
  private final Provider<MediaUploader> imageUploaderProvider;

  /**
   * Feeds the third constructor argument. Both uploader providers are Provider<MediaUploader>, so
   * swapping them here or in get() would still compile and would hand the view model the wrong
   * uploader.
   */
  private final Provider<MediaUploader> videoUploaderProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<TopLevelSettingsRepository> settingsRepositoryProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AssetUploadMediaViewModel_Factory(Provider<AssetLibraryRepository> repositoryProvider,
      Provider<MediaUploader> imageUploaderProvider,
      Provider<MediaUploader> videoUploaderProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.videoUploaderProvider = videoUploaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AssetUploadMediaViewModel get() {
    // Resolves all eight providers each time and constructs a separate view model per call. Any
    // sharing of dependencies between view models comes only from the providers' own scoping.
    return newInstance(repositoryProvider.get(), imageUploaderProvider.get(), videoUploaderProvider.get(), analyticsProvider.get(), tagsRepositoryProvider.get(), settingsRepositoryProvider.get(), funHouseUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static AssetUploadMediaViewModel_Factory create(
      Provider<AssetLibraryRepository> repositoryProvider,
      Provider<MediaUploader> imageUploaderProvider,
      Provider<MediaUploader> videoUploaderProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AssetUploadMediaViewModel_Factory(repositoryProvider, imageUploaderProvider, videoUploaderProvider, analyticsProvider, tagsRepositoryProvider, settingsRepositoryProvider, funHouseUseCaseProvider, dispatchersProvider);
  }

  /**
   * Static entry point for building the view model from already-resolved dependencies. The two
   * MediaUploader parameters are positional, image first and video second, matching get() and the
   * constructor.
   */
  public static AssetUploadMediaViewModel newInstance(AssetLibraryRepository repository,
      MediaUploader imageUploader, MediaUploader videoUploader, Analytics.AnalyticsProvider analyticsProvider,
      TagsRepository tagsRepository, TopLevelSettingsRepository settingsRepository,
      FunHouseUseCase funHouseUseCase, CoroutineDispatchers dispatchers) {
    return new AssetUploadMediaViewModel(repository, imageUploader, videoUploader, analyticsProvider, tagsRepository, settingsRepository, funHouseUseCase, dispatchers);
  }
}
