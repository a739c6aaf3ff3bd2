/*
 * Acts as Dagger's Factory for the page-transition LiveData that carries Event<OnboardingView>.
 * Its chain is get(), then the static providesTransitionToPageSource(), then
 * OnboardingViewModelModule.providesTransitionToPageSource(), with a null check at the static
 * step. For example, two get() calls return two distinct MutableLiveData objects, but two create()
 * calls return the same factory.
 */
package com.nordetia.android.onboarding.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.common.livedata.Event;
import com.nordetia.android.onboarding.model.OnboardingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingViewModelModule_ProvidesTransitionToPageSourceFactory implements Factory<MutableLiveData<Event<OnboardingView>>> {
    @Override
    public MutableLiveData<Event<OnboardingView>> get() {
        // The result is not cached, so each call makes a new module call and a new holder.
        return providesTransitionToPageSource();
    }

    public static OnboardingViewModelModule_ProvidesTransitionToPageSourceFactory create() {
        return OnboardingViewModelModule_ProvidesTransitionToPageSourceFactory.InstanceHolder.INSTANCE;
    }

    /**
     * Fails with NullPointerException and the given message if the module method ever returns
     * null.
     */
    public static MutableLiveData<Event<OnboardingView>> providesTransitionToPageSource() {
        return Preconditions.checkNotNull(OnboardingViewModelModule.providesTransitionToPageSource(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Class initialization runs once under the JVM's initialization lock, so concurrent first
     * calls to create() still see a single INSTANCE.
     */
    private static final class InstanceHolder {
        private static final OnboardingViewModelModule_ProvidesTransitionToPageSourceFactory INSTANCE = new OnboardingViewModelModule_ProvidesTransitionToPageSourceFactory();
    }
}
