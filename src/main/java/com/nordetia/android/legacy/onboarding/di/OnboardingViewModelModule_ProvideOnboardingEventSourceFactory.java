/*
 * Supplies the LiveData of one-shot onboarding events from a static method on the module class
 * itself and rejects null. A single stateless instance, built on the first create(), serves every
 * injection, while get() calls the module method again each time.
 */
package com.nordetia.android.legacy.onboarding.di;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.legacy.common.livedata.Event;
import com.nordetia.android.legacy.onboarding.model.OnboardingEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingViewModelModule_ProvideOnboardingEventSourceFactory implements Factory<MutableLiveData<Event<OnboardingEvent>>> {
  @Override
  public MutableLiveData<Event<OnboardingEvent>> get() {
    return provideOnboardingEventSource();
  }

  public static OnboardingViewModelModule_ProvideOnboardingEventSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<Event<OnboardingEvent>> provideOnboardingEventSource() {
    // Null from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(OnboardingViewModelModule.provideOnboardingEventSource());
  }

  private static final class InstanceHolder {
    private static final OnboardingViewModelModule_ProvideOnboardingEventSourceFactory INSTANCE = new OnboardingViewModelModule_ProvideOnboardingEventSourceFactory();
  }
}
