/*
 * Dagger factory that builds PlayStoreReviewHelper from a SharedPreferences provider and an
 * analytics provider.
 */
package com.nordetia.android.legacy.appreview;

import android.content.SharedPreferences;

import com.nordetia.android.core.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayStoreReviewHelper_Factory implements Factory<PlayStoreReviewHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public PlayStoreReviewHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Queries both providers on each call and constructs a new helper every time, so any scoping
  // comes from the providers or the component.
  @Override
  public PlayStoreReviewHelper get() {
    return newInstance(sharedPreferencesProvider.get(), analyticsProvider.get());
  }

  public static PlayStoreReviewHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new PlayStoreReviewHelper_Factory(sharedPreferencesProvider, analyticsProvider);
  }

  // Builds a helper directly from ready instances, bypassing the providers.
  public static PlayStoreReviewHelper newInstance(SharedPreferences sharedPreferences,
      Analytics.AnalyticsProvider analyticsProvider) {
    return new PlayStoreReviewHelper(sharedPreferences, analyticsProvider);
  }
}
