/*
 * Fills three fields of an InstagramHashtagDetailActivity from Dagger providers. The constructor
 * or create stores one provider per dependency. injectMembers then asks each provider for a value
 * and passes it to a static setter that writes the matching activity field. The static setters can
 * also be called directly with ready-made values, without any providers.
 */
package com.nordetia.android.legacy.feeds.detail.view;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.regram.util.RegramUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstagramHashtagDetailActivity_MembersInjector implements MembersInjector<InstagramHashtagDetailActivity> {
  /**
   * Providers are held unresolved, so no dependency is created until injectMembers runs.
   */
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<RegramUtil> regramUtilProvider;

  public InstagramHashtagDetailActivity_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<RegramUtil> regramUtilProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.regramUtilProvider = regramUtilProvider;
  }

  public static MembersInjector<InstagramHashtagDetailActivity> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<RegramUtil> regramUtilProvider) {
    // Same as calling the constructor, but offered as a static entry point that returns the
    // MembersInjector interface type.
    return new InstagramHashtagDetailActivity_MembersInjector(imageLoaderFactoryProvider, analyticsProvider, regramUtilProvider);
  }

  @Override
  public void injectMembers(InstagramHashtagDetailActivity instance) {
    // Calls get() on each provider once per injection, so whether the activity shares an instance
    // depends on that provider. Fields are set in this fixed order: image loader, analytics,
    // regram.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
    injectRegramUtil(instance, regramUtilProvider.get());
  }

  public static void injectImageLoaderFactory(InstagramHashtagDetailActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    // Assigns the field directly, so the activity field must stay non-private and visible from
    // this package.
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAnalyticsProvider(InstagramHashtagDetailActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectRegramUtil(InstagramHashtagDetailActivity instance,
      RegramUtil regramUtil) {
    instance.regramUtil = regramUtil;
  }
}
