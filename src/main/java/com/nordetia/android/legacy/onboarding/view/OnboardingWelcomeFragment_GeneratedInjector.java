/*
 * A component implementing this interface injects an OnboardingWelcomeFragment through its one
 * method.
 */
package com.nordetia.android.legacy.onboarding.view;

public interface OnboardingWelcomeFragment_GeneratedInjector {
  void injectOnboardingWelcomeFragment(OnboardingWelcomeFragment onboardingWelcomeFragment);
}
