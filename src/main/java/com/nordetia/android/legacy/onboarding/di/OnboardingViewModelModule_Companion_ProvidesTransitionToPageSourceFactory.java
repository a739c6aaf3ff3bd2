/*
 * Gives Dagger the LiveData that announces which onboarding page to show, with each OnboardingView
 * wrapped in an Event, sourced from the module companion.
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
public final class OnboardingViewModelModule_Companion_ProvidesTransitionToPageSourceFactory implements Factory<MutableLiveData<Event<OnboardingView>>> {
  @Override
  public MutableLiveData<Event<OnboardingView>> get() {
    return providesTransitionToPageSource();
  }

  public static OnboardingViewModelModule_Companion_ProvidesTransitionToPageSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<Event<OnboardingView>> providesTransitionToPageSource() {
    // A null from the companion triggers NullPointerException here, while the dependency is being
    // resolved, rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(OnboardingViewModelModule.Companion.providesTransitionToPageSource());
  }

  // Lazily created single instance of this stateless factory; class initialisation runs once, on
  // the first create() call.
  private static final class InstanceHolder {
    private static final OnboardingViewModelModule_Companion_ProvidesTransitionToPageSourceFactory INSTANCE = new OnboardingViewModelModule_Companion_ProvidesTransitionToPageSourceFactory();
  }
}
