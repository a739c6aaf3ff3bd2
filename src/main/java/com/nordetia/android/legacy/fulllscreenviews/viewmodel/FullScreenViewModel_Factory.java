/*
 * Builds FullScreenViewModel instances for Dagger. The five providers are held by the factory;
 * each get() call draws one value from every provider, in constructor-argument order, and passes
 * them to newInstance, which calls the view model constructor. newInstance can also be called
 * directly with ready-made arguments, skipping the providers entirely.
 */
package com.nordetia.android.legacy.fulllscreenviews.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.media.ExoPlayerFactory;
import com.nordetia.android.legacy.media.audio.SproutAudioManager;
import com.nordetia.android.legacy.media.image.ImageDownloader;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenViewModel_Factory implements Factory<FullScreenViewModel> {
  private final Provider<ImageDownloader> imageDownloadManagerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * Despite the name this is a Provider of Analytics.AnalyticsProvider values; get() calls it
   * once, so the view model receives the inner AnalyticsProvider, not this Provider.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<SproutAudioManager> audioManagerProvider;

  public FullScreenViewModel_Factory(Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<SproutAudioManager> audioManagerProvider) {
    this.imageDownloadManagerProvider = imageDownloadManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public FullScreenViewModel get() {
    // No caching: two get() calls give two separate view models, though they may share
    // dependencies if the providers return shared objects.
    return newInstance(imageDownloadManagerProvider.get(), disposableManagerProvider.get(), analyticsProvider.get(), exoPlayerFactoryProvider.get(), audioManagerProvider.get());
  }

  public static FullScreenViewModel_Factory create(
      Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<SproutAudioManager> audioManagerProvider) {
    return new FullScreenViewModel_Factory(imageDownloadManagerProvider, disposableManagerProvider, analyticsProvider, exoPlayerFactoryProvider, audioManagerProvider);
  }

  /**
   * All five parameter types differ, so passing arguments in the wrong order is a compile error
   * rather than a miswired view model.
   */
  public static FullScreenViewModel newInstance(ImageDownloader imageDownloadManager,
      SproutDisposableManager disposableManager, Analytics.AnalyticsProvider analyticsProvider,
      ExoPlayerFactory exoPlayerFactory, SproutAudioManager audioManager) {
    return new FullScreenViewModel(imageDownloadManager, disposableManager, analyticsProvider, exoPlayerFactory, audioManager);
  }
}
