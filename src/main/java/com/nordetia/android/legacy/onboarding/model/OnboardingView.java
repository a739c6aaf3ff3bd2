/*
 * Lists the onboarding screens and turns each into the fragment that displays it.
 */
package com.nordetia.android.legacy.onboarding.model;

import androidx.fragment.app.Fragment;

import com.nordetia.android.legacy.onboarding.view.OnboardingAllSetFragment;
import com.nordetia.android.legacy.onboarding.view.OnboardingNotificationsFragment;
import com.nordetia.android.legacy.onboarding.view.OnboardingProfileConnectionFragment;
import com.nordetia.android.legacy.onboarding.view.OnboardingSummaryFragment;
import com.nordetia.android.legacy.onboarding.view.OnboardingWelcomeFragment;

public enum OnboardingView {

    WELCOME,
    SUMMARY,
    PROFILE_CONNECTION,
    NOTIFICATIONS,
    ALL_SET,
    EMPTY;

    /**
     * Creates a new fragment on every call, so two calls for the same constant never return the
     * same object.
     */
    public Fragment getFragment() {
        switch (this) {
            case WELCOME:
                return new OnboardingWelcomeFragment();
            case SUMMARY:
                return new OnboardingSummaryFragment();
            case PROFILE_CONNECTION:
                return new OnboardingProfileConnectionFragment();
            case NOTIFICATIONS:
                return new OnboardingNotificationsFragment();
            case ALL_SET:
                return new OnboardingAllSetFragment();
            // EMPTY has no screen of its own and lands here, so EMPTY.getFragment() yields a new
            // OnboardingWelcomeFragment; a constant added without its own case would do the same.
            default:
                return new OnboardingWelcomeFragment();
        }
    }

}
