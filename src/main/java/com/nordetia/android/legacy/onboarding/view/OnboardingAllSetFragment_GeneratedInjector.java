/*
 * A component implementing this interface injects an OnboardingAllSetFragment through its one
 * method.
 */
package com.nordetia.android.legacy.onboarding.view;

public interface OnboardingAllSetFragment_GeneratedInjector {
  void injectOnboardingAllSetFragment(OnboardingAllSetFragment onboardingAllSetFragment);
}
