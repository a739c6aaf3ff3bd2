/*
 * Supplies the LiveData used to request onboarding page changes, each change an Event around an
 * OnboardingView, from the module's static provider.
 */
package com.nordetia.android.legacy.onboarding.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.legacy.common.livedata.Event;
import com.nordetia.android.legacy.onboarding.model.OnboardingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingViewModelModule_ProvidesTransitionToPageSourceFactory implements Factory<MutableLiveData<Event<OnboardingView>>> {
  @Override
  public MutableLiveData<Event<OnboardingView>> get() {
    return providesTransitionToPageSource();
  }

  public static OnboardingViewModelModule_ProvidesTransitionToPageSourceFactory create() {
    // Returns the shared instance from the holder below, which the JVM initialises once, on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<Event<OnboardingView>> providesTransitionToPageSource() {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(OnboardingViewModelModule.providesTransitionToPageSource());
  }

  private static final class InstanceHolder {
    private static final OnboardingViewModelModule_ProvidesTransitionToPageSourceFactory INSTANCE = new OnboardingViewModelModule_ProvidesTransitionToPageSourceFactory();
  }
}
