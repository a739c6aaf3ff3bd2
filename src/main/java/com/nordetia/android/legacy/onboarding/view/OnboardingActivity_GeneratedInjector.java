/*
 * A component implementing this interface injects an OnboardingActivity's fields through its one
 * method.
 */
package com.nordetia.android.legacy.onboarding.view;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
