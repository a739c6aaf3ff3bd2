/*
 * Builds RegramUtil instances from nine dependency providers. The providers are captured once,
 * through either the constructor or the static create method. Each call to get then pulls one
 * value from every provider in constructor order and passes them to newInstance, which is the
 * single place that calls the RegramUtil constructor. Whether a dependency is fresh or shared
 * between calls depends on how each Provider is scoped, not on this class.
 */
package com.nordetia.android.regram.util;

import android.content.res.Resources;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.compose.repository.domain.LinkMetaPreviewCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.media.image.ImageDownloader;
import com.nordetia.android.media.video.VideoDownloader;
import com.nordetia.mobile.commons.scraper.InstagramMetaDataScraper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegramUtil_Factory implements Factory<RegramUtil> {
  /**
   * Every provider field is final and set only in the constructor. The factory keeps no other
   * state, so get can be called any number of times.
   */
  private final Provider<LinkMetaPreviewCommand> linkMetaPreviewCommandProvider;

  private final Provider<ImageDownloader> imageDownloadManagerProvider;

  private final Provider<VideoDownloader> videoDownloadManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * This holds a Provider of the Analytics.AnalyticsProvider type. Calling get on it yields the
   * AnalyticsProvider value itself, not a further Provider.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<InstagramMetaDataScraper> instagramScraperProvider;

  /**
   * Android Resources are injected like any other dependency. RegramUtil therefore receives them
   * at construction time and does not look them up from a Context.
   */
  private final Provider<Resources> resourcesProvider;

  public RegramUtil_Factory(Provider<LinkMetaPreviewCommand> linkMetaPreviewCommandProvider,
      Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<VideoDownloader> videoDownloadManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<InstagramMetaDataScraper> instagramScraperProvider,
      Provider<Resources> resourcesProvider) {
    this.linkMetaPreviewCommandProvider = linkMetaPreviewCommandProvider;
    this.imageDownloadManagerProvider = imageDownloadManagerProvider;
    this.videoDownloadManagerProvider = videoDownloadManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.instagramScraperProvider = instagramScraperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RegramUtil get() {
    // Providers are read left to right in constructor-argument order, and get is called on every
    // one of them on each invocation. An unscoped binding therefore gives each new RegramUtil its
    // own instance of that dependency.
    return newInstance(linkMetaPreviewCommandProvider.get(), imageDownloadManagerProvider.get(), videoDownloadManagerProvider.get(), globalDataRepositoryProvider.get(), analyticsProvider.get(), networksRepositoryProvider.get(), coroutineDispatchersProvider.get(), instagramScraperProvider.get(), resourcesProvider.get());
  }

  /**
   * Static alternative to the constructor that hands the nine providers through unchanged. Each
   * parameter has a distinct type, so a swapped argument fails to compile.
   */
  public static RegramUtil_Factory create(
      Provider<LinkMetaPreviewCommand> linkMetaPreviewCommandProvider,
      Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<VideoDownloader> videoDownloadManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<InstagramMetaDataScraper> instagramScraperProvider,
      Provider<Resources> resourcesProvider) {
    return new RegramUtil_Factory(linkMetaPreviewCommandProvider, imageDownloadManagerProvider, videoDownloadManagerProvider, globalDataRepositoryProvider, analyticsProvider, networksRepositoryProvider, coroutineDispatchersProvider, instagramScraperProvider, resourcesProvider);
  }

  /**
   * Builds a RegramUtil from values that are already resolved, without touching any provider.
   * Because get delegates here, both paths share the same constructor call.
   */
  public static RegramUtil newInstance(LinkMetaPreviewCommand linkMetaPreviewCommand,
      ImageDownloader imageDownloadManager, VideoDownloader videoDownloadManager,
      GlobalDataRepository globalDataRepository, Analytics.AnalyticsProvider analytics,
      NetworksRepository networksRepository, CoroutineDispatchers coroutineDispatchers,
      InstagramMetaDataScraper instagramScraper, Resources resources) {
    return new RegramUtil(linkMetaPreviewCommand, imageDownloadManager, videoDownloadManager, globalDataRepository, analytics, networksRepository, coroutineDispatchers, instagramScraper, resources);
  }
}
