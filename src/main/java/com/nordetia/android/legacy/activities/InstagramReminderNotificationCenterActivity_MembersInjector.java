/*
 * Sets the analyticsProvider field of an InstagramReminderNotificationCenterActivity. The value
 * comes from a stored javax.inject Provider, which injectMembers asks with get() and writes
 * through a static setter. The setter can also be called alone.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.core.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InstagramReminderNotificationCenterActivity_MembersInjector implements MembersInjector<InstagramReminderNotificationCenterActivity> {
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public InstagramReminderNotificationCenterActivity_MembersInjector(
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InstagramReminderNotificationCenterActivity> create(
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new InstagramReminderNotificationCenterActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(InstagramReminderNotificationCenterActivity instance) {
    // The provider is asked each time injectMembers runs, not when the injector is built.
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectAnalyticsProvider(InstagramReminderNotificationCenterActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
