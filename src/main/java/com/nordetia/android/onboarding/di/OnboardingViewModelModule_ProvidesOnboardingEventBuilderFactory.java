/*
 * Acts as Dagger's Factory for OnboardingAnalyticsEvent.Builder. get() delegates to the static
 * providesOnboardingEventBuilder(), which wraps the module call in a null check. Builders are
 * therefore never shared between injection points, and only the stateless factory itself is a
 * single shared instance.
 */
package com.nordetia.android.onboarding.di;

import com.nordetia.android.onboarding.analytics.OnboardingAnalyticsEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingViewModelModule_ProvidesOnboardingEventBuilderFactory implements Factory<OnboardingAnalyticsEvent.Builder> {
    @Override
    public OnboardingAnalyticsEvent.Builder get() {
        return providesOnboardingEventBuilder();
    }

    /**
     * Returns the holder's INSTANCE instead of constructing a new factory, so repeated create()
     * calls cost no allocation.
     */
    public static OnboardingViewModelModule_ProvidesOnboardingEventBuilderFactory create() {
        return OnboardingViewModelModule_ProvidesOnboardingEventBuilderFactory.InstanceHolder.INSTANCE;
    }

    /**
     * This method can be called directly, without a factory, to get a checked builder.
     */
    public static OnboardingAnalyticsEvent.Builder providesOnboardingEventBuilder() {
        return Preconditions.checkNotNull(OnboardingViewModelModule.providesOnboardingEventBuilder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final OnboardingViewModelModule_ProvidesOnboardingEventBuilderFactory INSTANCE = new OnboardingViewModelModule_ProvidesOnboardingEventBuilderFactory();
    }
}
