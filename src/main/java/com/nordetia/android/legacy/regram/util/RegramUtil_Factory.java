/*
 * Builds RegramUtil instances for Dagger. The constructor, or create, stores nine providers. Each
 * get() call pulls one value from every provider and hands them in a fixed order to newInstance,
 * which calls the RegramUtil constructor. The factory keeps no RegramUtil of its own, so whether
 * the pulled dependencies are shared across calls is decided by the providers, not here.
 * newInstance can also be called directly with objects already in hand, which skips the providers.
 */
package com.nordetia.android.legacy.regram.util;

import android.content.res.Resources;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.scraper.InstagramMetaDataScraper;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.media.image.ImageDownloader;
import com.nordetia.android.legacy.media.video.VideoDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegramUtil_Factory implements Factory<RegramUtil> {
  // Each provider is read only inside get(), so this factory asks for a dependency no earlier than
  // the first get() call.
  private final Provider<ImageDownloader> imageDownloadManagerProvider;

  private final Provider<VideoDownloader> videoDownloadManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<InstagramMetaDataScraper> instagramScraperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Stores the providers as given without checking them. A null provider fails with a
  // NullPointerException only when get() calls it.
  public RegramUtil_Factory(Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<VideoDownloader> videoDownloadManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<InstagramMetaDataScraper> instagramScraperProvider,
      Provider<Resources> resourcesProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.imageDownloadManagerProvider = imageDownloadManagerProvider;
    this.videoDownloadManagerProvider = videoDownloadManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.instagramScraperProvider = instagramScraperProvider;
    this.resourcesProvider = resourcesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RegramUtil get() {
    // Every call builds a fresh RegramUtil through newInstance. Arguments are evaluated left to
    // right, so the image downloader provider is asked first and the OkHttpClient provider last.
    // If any provider throws, no RegramUtil is built.
    return newInstance(imageDownloadManagerProvider.get(), videoDownloadManagerProvider.get(), globalDataRepositoryProvider.get(), analyticsProvider.get(), networksRepositoryProvider.get(), coroutineDispatchersProvider.get(), instagramScraperProvider.get(), resourcesProvider.get(), okHttpClientProvider.get());
  }

  // Static entry point equivalent to the constructor. It adds no caching, so each call returns a
  // separate factory.
  public static RegramUtil_Factory create(
      Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<VideoDownloader> videoDownloadManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<InstagramMetaDataScraper> instagramScraperProvider,
      Provider<Resources> resourcesProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RegramUtil_Factory(imageDownloadManagerProvider, videoDownloadManagerProvider, globalDataRepositoryProvider, analyticsProvider, networksRepositoryProvider, coroutineDispatchersProvider, instagramScraperProvider, resourcesProvider, okHttpClientProvider);
  }

  // Passes the nine dependencies straight to the RegramUtil constructor in parameter order. get()
  // uses this path after resolving its providers, and callers that already hold the objects can
  // use it directly.
  public static RegramUtil newInstance(ImageDownloader imageDownloadManager,
      VideoDownloader videoDownloadManager, GlobalDataRepository globalDataRepository,
      Analytics.AnalyticsProvider analytics, NetworksRepository networksRepository,
      CoroutineDispatchers coroutineDispatchers, InstagramMetaDataScraper instagramScraper,
      Resources resources, OkHttpClient okHttpClient) {
    return new RegramUtil(imageDownloadManager, videoDownloadManager, globalDataRepository, analytics, networksRepository, coroutineDispatchers, instagramScraper, resources, okHttpClient);
  }
}
