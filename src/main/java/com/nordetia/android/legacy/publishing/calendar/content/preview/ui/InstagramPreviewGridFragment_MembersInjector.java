/*
 * Fills the two injected fields of an InstagramPreviewGridFragment: the image loader factory and
 * the analytics provider. injectMembers pulls one value from each provider and routes it through a
 * static setter, image loader first, then analytics. The setters are public, so other code can set
 * either field on its own.
 */
package com.nordetia.android.legacy.publishing.calendar.content.preview.ui;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstagramPreviewGridFragment_MembersInjector implements MembersInjector<InstagramPreviewGridFragment> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  // Holds a Provider whose values are themselves Analytics.AnalyticsProvider objects. Each get
  // call yields one such object, which is stored on the fragment.
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public InstagramPreviewGridFragment_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InstagramPreviewGridFragment> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new InstagramPreviewGridFragment_MembersInjector(imageLoaderFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(InstagramPreviewGridFragment instance) {
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    // The two writes are independent. If the analytics provider throws, the image loader factory
    // has already been set and the analytics field is left unchanged.
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectImageLoaderFactory(InstagramPreviewGridFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAnalyticsProvider(InstagramPreviewGridFragment instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
