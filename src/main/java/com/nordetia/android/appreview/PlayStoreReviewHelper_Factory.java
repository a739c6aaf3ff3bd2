/*
 * Dagger factory for PlayStoreReviewHelper. get() resolves the SharedPreferences and
 * AnalyticsProvider providers and passes them to the @Inject constructor through newInstance.
 */
package com.nordetia.android.appreview;

import android.content.SharedPreferences;

import com.nordetia.android.analytics.Analytics.AnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayStoreReviewHelper_Factory implements Factory<PlayStoreReviewHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public PlayStoreReviewHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PlayStoreReviewHelper get() {
    // Each call builds a new helper; because its state lives in SharedPreferences, instances
    // backed by the same preferences share counters and the reminder.
    return newInstance(sharedPreferencesProvider.get(), analyticsProvider.get());
  }

  public static PlayStoreReviewHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new PlayStoreReviewHelper_Factory(sharedPreferencesProvider, analyticsProvider);
  }

  /**
   * Static path that constructs the helper directly from already-resolved dependencies.
   */
  public static PlayStoreReviewHelper newInstance(SharedPreferences sharedPreferences,
      AnalyticsProvider analyticsProvider) {
    return new PlayStoreReviewHelper(sharedPreferences, analyticsProvider);
  }
}
