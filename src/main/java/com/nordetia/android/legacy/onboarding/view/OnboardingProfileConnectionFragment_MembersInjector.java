/*
 * Supplies the analytics provider to an OnboardingProfileConnectionFragment by writing its field
 * directly. Each injectMembers call fetches a value from the held Provider and passes it to the
 * static injectAnalyticsProvider, which can also be used alone when the value is already resolved.
 */
package com.nordetia.android.legacy.onboarding.view;

import com.nordetia.android.core.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingProfileConnectionFragment_MembersInjector implements MembersInjector<OnboardingProfileConnectionFragment> {
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public OnboardingProfileConnectionFragment_MembersInjector(
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingProfileConnectionFragment> create(
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new OnboardingProfileConnectionFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingProfileConnectionFragment instance) {
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectAnalyticsProvider(OnboardingProfileConnectionFragment instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    // Overwrites whatever the field held, so injecting twice leaves the second value.
    instance.analyticsProvider = analyticsProvider;
  }
}
