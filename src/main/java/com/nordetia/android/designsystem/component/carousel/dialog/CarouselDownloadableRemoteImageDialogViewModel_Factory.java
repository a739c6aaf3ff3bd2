/*
 * Builds CarouselDownloadableRemoteImageDialogViewModel instances from four providers: an image
 * downloader, an analytics provider, coroutine dispatchers and Android Resources. The providers
 * are stored when the factory is built and are not asked for anything until get() runs. get() then
 * passes the resolved values to the static newInstance. newInstance holds the single constructor
 * call, so the injected path and any direct caller both end there.
 */
package com.nordetia.android.designsystem.component.carousel.dialog;

import android.content.res.Resources;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.media.image.ImageDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarouselDownloadableRemoteImageDialogViewModel_Factory implements Factory<CarouselDownloadableRemoteImageDialogViewModel> {
  private final Provider<ImageDownloader> imageDownloadManagerProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Resources> resourcesProvider;

  public CarouselDownloadableRemoteImageDialogViewModel_Factory(
      Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Resources> resourcesProvider) {
    this.imageDownloadManagerProvider = imageDownloadManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CarouselDownloadableRemoteImageDialogViewModel get() {
    // Every call asks each provider again, so whether instances share the same dependencies
    // depends on how each provider is scoped. The argument order must match newInstance's
    // parameters.
    return newInstance(imageDownloadManagerProvider.get(), analyticsProvider.get(), dispatchersProvider.get(), resourcesProvider.get());
  }

  /**
   * Only wraps the four providers, exactly as the public constructor does; nothing is resolved
   * here.
   */
  public static CarouselDownloadableRemoteImageDialogViewModel_Factory create(
      Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Resources> resourcesProvider) {
    return new CarouselDownloadableRemoteImageDialogViewModel_Factory(imageDownloadManagerProvider, analyticsProvider, dispatchersProvider, resourcesProvider);
  }

  /**
   * Skips providers entirely, so a caller that already holds the four dependencies can build the
   * ViewModel directly.
   */
  public static CarouselDownloadableRemoteImageDialogViewModel newInstance(
      ImageDownloader imageDownloadManager, Analytics.AnalyticsProvider analyticsProvider,
      CoroutineDispatchers dispatchers, Resources resources) {
    return new CarouselDownloadableRemoteImageDialogViewModel(imageDownloadManager, analyticsProvider, dispatchers, resources);
  }
}
