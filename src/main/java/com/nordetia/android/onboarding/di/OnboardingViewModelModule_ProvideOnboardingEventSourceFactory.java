/*
 * Acts as Dagger's Factory for the onboarding event LiveData. get() and the static
 * provideOnboardingEventSource() both call
 * OnboardingViewModelModule.provideOnboardingEventSource() and reject a null result. The factory
 * holds no state, so create() hands out one shared instance from a lazily loaded holder class,
 * while each get() still yields a new MutableLiveData.
 */
package com.nordetia.android.onboarding.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.common.livedata.Event;
import com.nordetia.android.onboarding.model.OnboardingEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingViewModelModule_ProvideOnboardingEventSourceFactory implements Factory<MutableLiveData<Event<OnboardingEvent>>> {
    @Override
    public MutableLiveData<Event<OnboardingEvent>> get() {
        return provideOnboardingEventSource();
    }

    public static OnboardingViewModelModule_ProvideOnboardingEventSourceFactory create() {
        return OnboardingViewModelModule_ProvideOnboardingEventSourceFactory.InstanceHolder.INSTANCE;
    }

    /**
     * If the module method returns null, this throws NullPointerException with the given message,
     * which enforces the non-null contract of an unannotated provider.
     */
    public static MutableLiveData<Event<OnboardingEvent>> provideOnboardingEventSource() {
        return Preconditions.checkNotNull(OnboardingViewModelModule.provideOnboardingEventSource(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The JVM initializes this holder once, on first access from create(), so INSTANCE is built
     * lazily without explicit locking.
     */
    private static final class InstanceHolder {
        private static final OnboardingViewModelModule_ProvideOnboardingEventSourceFactory INSTANCE = new OnboardingViewModelModule_ProvideOnboardingEventSourceFactory();
    }
}
