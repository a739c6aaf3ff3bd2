/*
 * Builds FullScreenViewModel objects from seven providers, one per constructor argument. The
 * constructor and create only store the providers. Each get asks every provider for a value and
 * forwards the values, in the same order, to newInstance, which calls the FullScreenViewModel
 * constructor. Values are read on every get, so whether two view models share an object depends on
 * how each provider is scoped, not on this class.
 */
package com.nordetia.android.fulllscreenviews.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.fulllscreenviews.events.FullScreenEvent;
import com.nordetia.android.media.ExoPlayerFactory;
import com.nordetia.android.media.audio.SproutAudioManager;
import com.nordetia.android.media.image.ImageDownloader;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenViewModel_Factory implements Factory<FullScreenViewModel> {
  private final Provider<ImageDownloader> imageDownloadManagerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * The event LiveData comes through a provider, so depending on its scoping a view model may
   * share the same LiveData with other holders of that binding.
   */
  private final Provider<MutableLiveData<FullScreenEvent>> fullScreenEventLiveDataProvider;

  /**
   * The key is a plain Provider of String and is read again on every get, so the key can differ
   * from one view model to the next if its provider returns different strings.
   */
  private final Provider<String> transitionImageKeyProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<SproutAudioManager> audioManagerProvider;

  public FullScreenViewModel_Factory(Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<MutableLiveData<FullScreenEvent>> fullScreenEventLiveDataProvider,
      Provider<String> transitionImageKeyProvider, Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<SproutAudioManager> audioManagerProvider) {
    this.imageDownloadManagerProvider = imageDownloadManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.fullScreenEventLiveDataProvider = fullScreenEventLiveDataProvider;
    this.transitionImageKeyProvider = transitionImageKeyProvider;
    this.analyticsProvider = analyticsProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public FullScreenViewModel get() {
    // Arguments are evaluated left to right, so the providers' get methods run in constructor
    // parameter order. A provider that throws stops construction before the later providers are
    // asked.
    return newInstance(imageDownloadManagerProvider.get(), disposableManagerProvider.get(), fullScreenEventLiveDataProvider.get(), transitionImageKeyProvider.get(), analyticsProvider.get(), exoPlayerFactoryProvider.get(), audioManagerProvider.get());
  }

  /**
   * Stores the providers without calling them, so creating the factory does not build any
   * dependency.
   */
  public static FullScreenViewModel_Factory create(
      Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<MutableLiveData<FullScreenEvent>> fullScreenEventLiveDataProvider,
      Provider<String> transitionImageKeyProvider, Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<SproutAudioManager> audioManagerProvider) {
    return new FullScreenViewModel_Factory(imageDownloadManagerProvider, disposableManagerProvider, fullScreenEventLiveDataProvider, transitionImageKeyProvider, analyticsProvider, exoPlayerFactoryProvider, audioManagerProvider);
  }

  /**
   * Lets callers build a view model from ready values without any providers. Because all seven
   * parameter types differ, an order mismatch with the FullScreenViewModel constructor fails to
   * compile rather than silently swapping values.
   */
  public static FullScreenViewModel newInstance(ImageDownloader imageDownloadManager,
      SproutDisposableManager disposableManager,
      MutableLiveData<FullScreenEvent> fullScreenEventLiveData, String transitionImageKey,
      Analytics.AnalyticsProvider analyticsProvider, ExoPlayerFactory exoPlayerFactory,
      SproutAudioManager audioManager) {
    return new FullScreenViewModel(imageDownloadManager, disposableManager, fullScreenEventLiveData, transitionImageKey, analyticsProvider, exoPlayerFactory, audioManager);
  }
}
