/*
 * Dagger factory for ComposeRepository. It holds one Provider for each of the nineteen constructor
 * dependencies, and on every get() it asks each provider for a value and passes them all, in a
 * fixed order, to the repository constructor. The factory keeps no instance of its own, so each
 * get() yields a new ComposeRepository. Whether dependencies are shared between those instances
 * depends only on how each provider is bound. create() and the constructor only store providers,
 * so nothing is resolved until get() runs.
 */
package com.nordetia.android.legacy.compose.repository;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.api.commands.ActionCommand;
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository;
import com.nordetia.android.legacy.compose.api.ComposeService;
import com.nordetia.android.legacy.compose.data.db.MediaDao;
import com.nordetia.android.legacy.compose.data.db.OptionDao;
import com.nordetia.android.legacy.compose.data.db.StoryFrameDataDao;
import com.nordetia.android.legacy.compose.data.dto.MediaUploadState;
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaPreviewCommand;
import com.nordetia.android.legacy.compose.repository.domain.LinkShortenCommand;
import com.nordetia.android.legacy.compose.repository.domain.LinkTrackingDataCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.media.upload.MediaService;
import com.nordetia.android.legacy.media.upload.MediaUploader;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.util.BroadcastEventBus;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeRepository_Factory implements Factory<ComposeRepository> {
  /**
   * Source of the event bus for MediaUploadState values, which is handed to the repository
   * unchanged.
   */
  private final Provider<BroadcastEventBus<MediaUploadState>> mediaUploadStateEventBusProvider;

  /**
   * Supplies a coroutine scope, while the two Scheduler providers supply RxJava schedulers, so the
   * repository receives both kinds of concurrency handle.
   */
  private final Provider<CoroutineScope> databaseCoroutineScopeProvider;

  /**
   * This provider and mainThreadSchedulerProvider share the type Provider<Scheduler>, so only
   * argument position tells them apart; swapping them in create or newInstance still compiles but
   * hands the repository the wrong scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Main-thread counterpart of ioSchedulerProvider, passed in the fourth argument position.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * The three DAO providers, for media, options and story frame data, fill adjacent slots six to
   * eight.
   */
  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<OptionDao> optionDaoProvider;

  private final Provider<StoryFrameDataDao> storyFrameDataDaoProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  /**
   * Each of the three link command providers has its own type, so, unlike the schedulers, a mix-up
   * among them fails to compile.
   */
  private final Provider<LinkShortenCommand> linkShortenCommandProvider;

  private final Provider<LinkTrackingDataCommand> linkTrackingDataCommandProvider;

  private final Provider<LinkMetaPreviewCommand> linkMetaPreviewCommandProvider;

  /**
   * Typed with Object as the command's type argument; the value is passed through without any
   * cast.
   */
  private final Provider<ActionCommand<Object>> messageDestructionCommandProvider;

  private final Provider<ComposeService> composeServiceProvider;

  private final Provider<MediaService> mediaServiceProvider;

  private final Provider<AssetLibraryRepository> assetLibraryRepositoryProvider;

  /**
   * The image and video uploaders are both Provider<MediaUploader>, so, as with the schedulers,
   * their order in every argument list is all that keeps them apart.
   */
  private final Provider<MediaUploader> imageUploaderProvider;

  /**
   * Second of the two uploader providers, passed right after imageUploaderProvider.
   */
  private final Provider<MediaUploader> videoUploaderProvider;

  /**
   * A provider of Analytics.AnalyticsProvider: its get() yields that provider object itself, which
   * the repository receives in the last constructor slot.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public ComposeRepository_Factory(
      Provider<BroadcastEventBus<MediaUploadState>> mediaUploadStateEventBusProvider,
      Provider<CoroutineScope> databaseCoroutineScopeProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<OptionDao> optionDaoProvider,
      Provider<StoryFrameDataDao> storyFrameDataDaoProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<LinkShortenCommand> linkShortenCommandProvider,
      Provider<LinkTrackingDataCommand> linkTrackingDataCommandProvider,
      Provider<LinkMetaPreviewCommand> linkMetaPreviewCommandProvider,
      Provider<ActionCommand<Object>> messageDestructionCommandProvider,
      Provider<ComposeService> composeServiceProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<AssetLibraryRepository> assetLibraryRepositoryProvider,
      Provider<MediaUploader> imageUploaderProvider,
      Provider<MediaUploader> videoUploaderProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.mediaUploadStateEventBusProvider = mediaUploadStateEventBusProvider;
    this.databaseCoroutineScopeProvider = databaseCoroutineScopeProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.optionDaoProvider = optionDaoProvider;
    this.storyFrameDataDaoProvider = storyFrameDataDaoProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.linkShortenCommandProvider = linkShortenCommandProvider;
    this.linkTrackingDataCommandProvider = linkTrackingDataCommandProvider;
    this.linkMetaPreviewCommandProvider = linkMetaPreviewCommandProvider;
    this.messageDestructionCommandProvider = messageDestructionCommandProvider;
    this.composeServiceProvider = composeServiceProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.assetLibraryRepositoryProvider = assetLibraryRepositoryProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.videoUploaderProvider = videoUploaderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ComposeRepository get() {
    // Calls each provider's get() exactly once per call, left to right in parameter order, then
    // delegates to newInstance. If a provider throws, the build stops before any repository exists
    // and the later providers are not called.
    return newInstance(mediaUploadStateEventBusProvider.get(), databaseCoroutineScopeProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get(), mediaDaoProvider.get(), optionDaoProvider.get(), storyFrameDataDaoProvider.get(), dataRepositoryProvider.get(), linkShortenCommandProvider.get(), linkTrackingDataCommandProvider.get(), linkMetaPreviewCommandProvider.get(), messageDestructionCommandProvider.get(), composeServiceProvider.get(), mediaServiceProvider.get(), assetLibraryRepositoryProvider.get(), imageUploaderProvider.get(), videoUploaderProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it adds nothing beyond calling it.
   */
  public static ComposeRepository_Factory create(
      Provider<BroadcastEventBus<MediaUploadState>> mediaUploadStateEventBusProvider,
      Provider<CoroutineScope> databaseCoroutineScopeProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<OptionDao> optionDaoProvider,
      Provider<StoryFrameDataDao> storyFrameDataDaoProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<LinkShortenCommand> linkShortenCommandProvider,
      Provider<LinkTrackingDataCommand> linkTrackingDataCommandProvider,
      Provider<LinkMetaPreviewCommand> linkMetaPreviewCommandProvider,
      Provider<ActionCommand<Object>> messageDestructionCommandProvider,
      Provider<ComposeService> composeServiceProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<AssetLibraryRepository> assetLibraryRepositoryProvider,
      Provider<MediaUploader> imageUploaderProvider,
      Provider<MediaUploader> videoUploaderProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new ComposeRepository_Factory(mediaUploadStateEventBusProvider, databaseCoroutineScopeProvider, ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, mediaDaoProvider, optionDaoProvider, storyFrameDataDaoProvider, dataRepositoryProvider, linkShortenCommandProvider, linkTrackingDataCommandProvider, linkMetaPreviewCommandProvider, messageDestructionCommandProvider, composeServiceProvider, mediaServiceProvider, assetLibraryRepositoryProvider, imageUploaderProvider, videoUploaderProvider, analyticsProvider);
  }

  /**
   * Builds the repository straight from ready instances, with no providers involved. The parameter
   * order must match ComposeRepository's constructor exactly, because several neighbouring
   * parameters share a type.
   */
  public static ComposeRepository newInstance(
      BroadcastEventBus<MediaUploadState> mediaUploadStateEventBus,
      CoroutineScope databaseCoroutineScope, Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager, MediaDao mediaDao,
      OptionDao optionDao, StoryFrameDataDao storyFrameDataDao,
      GlobalDataRepository dataRepository, LinkShortenCommand linkShortenCommand,
      LinkTrackingDataCommand linkTrackingDataCommand,
      LinkMetaPreviewCommand linkMetaPreviewCommand,
      ActionCommand<Object> messageDestructionCommand, ComposeService composeService,
      MediaService mediaService, AssetLibraryRepository assetLibraryRepository,
      MediaUploader imageUploader, MediaUploader videoUploader, Analytics.AnalyticsProvider analyticsProvider) {
    // Arguments go across in the order they arrive, and none is checked for null here.
    return new ComposeRepository(mediaUploadStateEventBus, databaseCoroutineScope, ioScheduler, mainThreadScheduler, disposableManager, mediaDao, optionDao, storyFrameDataDao, dataRepository, linkShortenCommand, linkTrackingDataCommand, linkMetaPreviewCommand, messageDestructionCommand, composeService, mediaService, assetLibraryRepository, imageUploader, videoUploader, analyticsProvider);
  }
}
