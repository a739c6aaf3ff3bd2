/*
 * Names the onboarding pages and maps each to a fragment; getFragment builds a new instance on
 * every call, so a caller that needs to keep a page must hold on to the result.
 */
package com.nordetia.android.onboarding.model;

import androidx.fragment.app.Fragment;

import com.nordetia.android.onboarding.view.OnboardingAllSetFragment;
import com.nordetia.android.onboarding.view.OnboardingNotificationsFragment;
import com.nordetia.android.onboarding.view.OnboardingProfileConnectionFragment;
import com.nordetia.android.onboarding.view.OnboardingSummaryFragment;
import com.nordetia.android.onboarding.view.OnboardingWelcomeFragment;

public enum OnboardingView {
    WELCOME,
    SUMMARY,
    PROFILE_CONNECTION,
    NOTIFICATIONS,
    ALL_SET,
    EMPTY;

    /**
     * EMPTY has no case of its own and falls through to default, so it yields a welcome fragment,
     * as would any constant added later without a case.
     */
    public Fragment getFragment() {
        switch(this) {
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
            default:
                return new OnboardingWelcomeFragment();
        }
    }
}
