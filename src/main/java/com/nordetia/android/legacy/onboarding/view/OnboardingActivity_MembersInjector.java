/*
 * Fills the analytics provider field of an OnboardingActivity: injectMembers asks the held
 * Provider for a value and hands it to the static injectAnalyticsProvider. That static method can
 * also be called on its own with a value already in hand.
 */
package com.nordetia.android.legacy.onboarding.view;

import com.nordetia.android.core.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public OnboardingActivity_MembersInjector(Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new OnboardingActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectAnalyticsProvider(OnboardingActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    // A plain field write, so the field cannot be private, and a second call overwrites the first
    // value.
    instance.analyticsProvider = analyticsProvider;
  }
}
