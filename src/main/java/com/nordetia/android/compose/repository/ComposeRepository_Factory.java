/*
 * Builds ComposeRepository objects for dagger from twelve providers held since construction.
 * create wraps the providers in a new factory, and get reads a value from each provider and passes
 * them to newInstance, which calls the repository constructor in the same argument order. The
 * ComposeCommand provider is the exception: it is passed on as a provider, so the repository
 * itself decides when, and how often, to obtain a command.
 */
package com.nordetia.android.compose.repository;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.api.commands.ComposeCommand;
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository;
import com.nordetia.android.compose.repository.domain.LinkMetaPreviewCommand;
import com.nordetia.android.compose.repository.domain.LinkShortenCommand;
import com.nordetia.android.compose.repository.domain.LinkTrackingDataCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.upload.SproutImageUploader;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ComposeRepository_Factory implements Factory<ComposeRepository> {
  /**
   * The two Scheduler providers share one type and are told apart only by position: the io one
   * comes first and the main-thread one second, in the constructor and in every call below.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<LinkShortenCommand> linkShortenCommandProvider;

  private final Provider<LinkTrackingDataCommand> linkTrackingDataCommandProvider;

  private final Provider<LinkMetaPreviewCommand> linkMetaPreviewCommandProvider;

  /**
   * Declared with a wildcard type, so an ActionCommand of any type argument can be supplied.
   */
  private final Provider<ActionCommand<?>> messageDestructionCommandProvider;

  /**
   * Unlike the other providers, this one's get is never called in this class.
   */
  private final Provider<ComposeCommand> composeCommandProvider;

  private final Provider<AssetLibraryRepository> assetLibraryRepositoryProvider;

  private final Provider<SproutImageUploader> imageUploaderProvider;

  /**
   * Supplies an Analytics.AnalyticsProvider, itself a provider type, wrapped here in a dagger
   * Provider.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Only stores the providers; none is read until get.
   */
  public ComposeRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<LinkShortenCommand> linkShortenCommandProvider,
      Provider<LinkTrackingDataCommand> linkTrackingDataCommandProvider,
      Provider<LinkMetaPreviewCommand> linkMetaPreviewCommandProvider,
      Provider<ActionCommand<?>> messageDestructionCommandProvider,
      Provider<ComposeCommand> composeCommandProvider,
      Provider<AssetLibraryRepository> assetLibraryRepositoryProvider,
      Provider<SproutImageUploader> imageUploaderProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.linkShortenCommandProvider = linkShortenCommandProvider;
    this.linkTrackingDataCommandProvider = linkTrackingDataCommandProvider;
    this.linkMetaPreviewCommandProvider = linkMetaPreviewCommandProvider;
    this.messageDestructionCommandProvider = messageDestructionCommandProvider;
    this.composeCommandProvider = composeCommandProvider;
    this.assetLibraryRepositoryProvider = assetLibraryRepositoryProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call reads the providers again, so whether the repository shares dependencies with other
   * objects depends on how each provider is scoped; a provider that throws makes get throw before
   * any repository exists.
   */
  @Override
  public ComposeRepository get() {
    // Arguments follow the constructor's order; swapping the two Scheduler values would still
    // compile but would hand each scheduler to the other's parameter.
    return newInstance(
        ioSchedulerProvider.get(),
        mainThreadSchedulerProvider.get(),
        disposableManagerProvider.get(),
        dataRepositoryProvider.get(),
        linkShortenCommandProvider.get(),
        linkTrackingDataCommandProvider.get(),
        linkMetaPreviewCommandProvider.get(),
        messageDestructionCommandProvider.get(),
        composeCommandProvider,
        assetLibraryRepositoryProvider.get(),
        imageUploaderProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-argument factories that share one holder
   * instance.
   */
  public static ComposeRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<LinkShortenCommand> linkShortenCommandProvider,
      Provider<LinkTrackingDataCommand> linkTrackingDataCommandProvider,
      Provider<LinkMetaPreviewCommand> linkMetaPreviewCommandProvider,
      Provider<ActionCommand<?>> messageDestructionCommandProvider,
      Provider<ComposeCommand> composeCommandProvider,
      Provider<AssetLibraryRepository> assetLibraryRepositoryProvider,
      Provider<SproutImageUploader> imageUploaderProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new ComposeRepository_Factory(
        ioSchedulerProvider,
        mainThreadSchedulerProvider,
        disposableManagerProvider,
        dataRepositoryProvider,
        linkShortenCommandProvider,
        linkTrackingDataCommandProvider,
        linkMetaPreviewCommandProvider,
        messageDestructionCommandProvider,
        composeCommandProvider,
        assetLibraryRepositoryProvider,
        imageUploaderProvider,
        analyticsProvider);
  }

  /**
   * Lets callers build a repository directly from ready values without providers, apart from the
   * ComposeCommand provider, which the constructor takes as a provider.
   */
  public static ComposeRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager,
      GlobalDataRepository dataRepository, LinkShortenCommand linkShortenCommand,
      LinkTrackingDataCommand linkTrackingDataCommand,
      LinkMetaPreviewCommand linkMetaPreviewCommand,
      ActionCommand<?> messageDestructionCommand,
      Provider<ComposeCommand> composeCommandProvider,
      AssetLibraryRepository assetLibraryRepository, SproutImageUploader imageUploader,
      Analytics.AnalyticsProvider analyticsProvider) {
    return new ComposeRepository(ioScheduler, mainThreadScheduler, disposableManager, dataRepository, linkShortenCommand, linkTrackingDataCommand, linkMetaPreviewCommand, messageDestructionCommand, composeCommandProvider, assetLibraryRepository, imageUploader, analyticsProvider);
  }
}
