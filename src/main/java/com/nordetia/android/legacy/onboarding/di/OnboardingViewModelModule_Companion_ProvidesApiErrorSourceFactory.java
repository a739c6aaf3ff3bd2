/*
 * Supplies the shared flow used to broadcast API errors during onboarding, reading it from the
 * module companion and refusing null.
 */
package com.nordetia.android.legacy.onboarding.di;

import com.nordetia.android.legacy.models.SproutApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingViewModelModule_Companion_ProvidesApiErrorSourceFactory implements Factory<MutableSharedFlow<SproutApiError>> {
  @Override
  public MutableSharedFlow<SproutApiError> get() {
    return providesApiErrorSource();
  }

  // Always returns the one holder instance; the holder class, and so INSTANCE, is initialised by
  // the JVM only when this method first runs.
  public static OnboardingViewModelModule_Companion_ProvidesApiErrorSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableSharedFlow<SproutApiError> providesApiErrorSource() {
    return Preconditions.checkNotNullFromProvides(OnboardingViewModelModule.Companion.providesApiErrorSource());
  }

  private static final class InstanceHolder {
    private static final OnboardingViewModelModule_Companion_ProvidesApiErrorSourceFactory INSTANCE = new OnboardingViewModelModule_Companion_ProvidesApiErrorSourceFactory();
  }
}
