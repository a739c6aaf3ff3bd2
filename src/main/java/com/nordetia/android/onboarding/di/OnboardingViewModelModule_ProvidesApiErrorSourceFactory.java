/*
 * Acts as Dagger's Factory for the API error Subject. Each get() goes through the static
 * providesApiErrorSource(), which calls the module and fails on null. As a result every request
 * receives its own PublishSubject, while create() always returns the same factory object.
 */
package com.nordetia.android.onboarding.di;

import com.nordetia.android.models.SproutApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class OnboardingViewModelModule_ProvidesApiErrorSourceFactory implements Factory<Subject<SproutApiError>> {
    @Override
    public Subject<SproutApiError> get() {
        return providesApiErrorSource();
    }

    public static OnboardingViewModelModule_ProvidesApiErrorSourceFactory create() {
        return OnboardingViewModelModule_ProvidesApiErrorSourceFactory.InstanceHolder.INSTANCE;
    }

    /**
     * A null from the module surfaces here as a NullPointerException rather than later at a
     * subscriber.
     */
    public static Subject<SproutApiError> providesApiErrorSource() {
        return Preconditions.checkNotNull(OnboardingViewModelModule.providesApiErrorSource(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Holder idiom, where the nested class loads only when create() first touches it.
     */
    private static final class InstanceHolder {
        private static final OnboardingViewModelModule_ProvidesApiErrorSourceFactory INSTANCE = new OnboardingViewModelModule_ProvidesApiErrorSourceFactory();
    }
}
