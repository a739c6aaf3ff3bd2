/*
 * Exposes the mutable shared flow of API errors, obtained from the module's static provider; a
 * null result is rejected with NullPointerException.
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
public final class OnboardingViewModelModule_ProvidesApiErrorSourceFactory implements Factory<MutableSharedFlow<SproutApiError>> {
  @Override
  public MutableSharedFlow<SproutApiError> get() {
    return providesApiErrorSource();
  }

  // Takes no arguments because the factory needs no dependencies; it hands back the holder's
  // single instance.
  public static OnboardingViewModelModule_ProvidesApiErrorSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableSharedFlow<SproutApiError> providesApiErrorSource() {
    return Preconditions.checkNotNullFromProvides(OnboardingViewModelModule.providesApiErrorSource());
  }

  private static final class InstanceHolder {
    private static final OnboardingViewModelModule_ProvidesApiErrorSourceFactory INSTANCE = new OnboardingViewModelModule_ProvidesApiErrorSourceFactory();
  }
}
