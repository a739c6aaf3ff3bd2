/*
 * Fills the analyticsProvider field of a SettingsHelpActivity from a stored Provider;
 * injectMembers fetches one value per call and delegates to the static setter.
 */
package com.nordetia.android.legacy.settings.ui;

import com.nordetia.android.core.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsHelpActivity_MembersInjector implements MembersInjector<SettingsHelpActivity> {
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SettingsHelpActivity_MembersInjector(Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SettingsHelpActivity> create(
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SettingsHelpActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsHelpActivity instance) {
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectAnalyticsProvider(SettingsHelpActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    // This writes the field directly, so the field cannot be private. It is set on an existing
    // activity, so the value is not yet present while the constructor runs.
    instance.analyticsProvider = analyticsProvider;
  }
}
