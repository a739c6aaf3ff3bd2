/*
 * Provides the onboarding analytics event builder from the module companion and fails fast on
 * null.
 */
package com.nordetia.android.legacy.onboarding.di;

import com.nordetia.android.legacy.onboarding.analytics.OnboardingAnalyticsEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingViewModelModule_Companion_ProvidesOnboardingEventBuilderFactory implements Factory<OnboardingAnalyticsEvent.Builder> {
  @Override
  public OnboardingAnalyticsEvent.Builder get() {
    return providesOnboardingEventBuilder();
  }

  public static OnboardingViewModelModule_Companion_ProvidesOnboardingEventBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingAnalyticsEvent.Builder providesOnboardingEventBuilder() {
    return Preconditions.checkNotNullFromProvides(OnboardingViewModelModule.Companion.providesOnboardingEventBuilder());
  }

  private static final class InstanceHolder {
    private static final OnboardingViewModelModule_Companion_ProvidesOnboardingEventBuilderFactory INSTANCE = new OnboardingViewModelModule_Companion_ProvidesOnboardingEventBuilderFactory();
  }
}
