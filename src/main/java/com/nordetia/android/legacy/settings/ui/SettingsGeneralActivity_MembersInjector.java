/*
 * Fills the analyticsProvider field of a SettingsGeneralActivity from a Provider held since
 * construction. injectMembers resolves that Provider on each call and hands the value to the
 * static setter, which callers can also use directly with a value they already have.
 */
package com.nordetia.android.legacy.settings.ui;

import com.nordetia.android.core.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsGeneralActivity_MembersInjector implements MembersInjector<SettingsGeneralActivity> {
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SettingsGeneralActivity_MembersInjector(Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SettingsGeneralActivity> create(
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SettingsGeneralActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsGeneralActivity instance) {
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly from another class, so the field must not be private.
   */
  public static void injectAnalyticsProvider(SettingsGeneralActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
