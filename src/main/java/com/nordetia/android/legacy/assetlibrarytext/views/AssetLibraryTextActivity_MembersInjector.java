/*
 * Fills the analyticsProvider field of an AssetLibraryTextActivity after it has been constructed.
 * create() stores the Provider, and injectMembers() resolves it once per call and hands the value
 * to the static injectAnalyticsProvider(), which writes the field.
 */
package com.nordetia.android.legacy.assetlibrarytext.views;

import com.nordetia.android.core.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetLibraryTextActivity_MembersInjector implements MembersInjector<AssetLibraryTextActivity> {
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public AssetLibraryTextActivity_MembersInjector(
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AssetLibraryTextActivity> create(
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new AssetLibraryTextActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AssetLibraryTextActivity instance) {
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectAnalyticsProvider(AssetLibraryTextActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    // The direct assignment requires the field to be non-private and visible from this package,
    // and it overwrites any value set earlier.
    instance.analyticsProvider = analyticsProvider;
  }
}
