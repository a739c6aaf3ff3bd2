/*
 * Hands Dagger the LiveData that carries one-shot onboarding events, taken from the module's
 * companion provider. The factory holds no state, so one shared instance answers every request,
 * and each get() asks the companion method again instead of keeping the first result.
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
public final class OnboardingViewModelModule_Companion_ProvideOnboardingEventSourceFactory implements Factory<MutableLiveData<Event<OnboardingEvent>>> {
  @Override
  public MutableLiveData<Event<OnboardingEvent>> get() {
    return provideOnboardingEventSource();
  }

  public static OnboardingViewModelModule_Companion_ProvideOnboardingEventSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<Event<OnboardingEvent>> provideOnboardingEventSource() {
    // Throws NullPointerException if the companion method returns null, so injection never
    // receives a missing event source.
    return Preconditions.checkNotNullFromProvides(OnboardingViewModelModule.Companion.provideOnboardingEventSource());
  }

  private static final class InstanceHolder {
    private static final OnboardingViewModelModule_Companion_ProvideOnboardingEventSourceFactory INSTANCE = new OnboardingViewModelModule_Companion_ProvideOnboardingEventSourceFactory();
  }
}
