/*
 * Dagger factory that assembles IntercomUseCaseImpl from three injected values: the Intercom SDK
 * instance, the IntercomService client and a SharedPreferences instance. It stores the providers
 * at construction. Each get() pulls one value from each provider, in that order, and passes them
 * to newInstance, so every call returns a new use case.
 */
package com.nordetia.android.intercom.usecase;

import android.content.SharedPreferences;

import com.nordetia.android.intercom.api.IntercomService;

import dagger.internal.Factory;

import io.intercom.android.sdk.Intercom;

import javax.inject.Provider;

public final class IntercomUseCaseImpl_Factory implements Factory<IntercomUseCaseImpl> {
  private final Provider<Intercom> intercomProvider;

  private final Provider<IntercomService> serviceProvider;

  /**
   * The provider passed in decides which SharedPreferences instance is supplied; this factory only
   * forwards it.
   */
  private final Provider<SharedPreferences> sproutActivitySharedPreferencesProvider;

  public IntercomUseCaseImpl_Factory(
      Provider<Intercom> intercomProvider, Provider<IntercomService> serviceProvider,
      Provider<SharedPreferences> sproutActivitySharedPreferencesProvider) {
    this.intercomProvider = intercomProvider;
    this.serviceProvider = serviceProvider;
    this.sproutActivitySharedPreferencesProvider = sproutActivitySharedPreferencesProvider;
  }

  @Override
  public IntercomUseCaseImpl get() {
    return newInstance(intercomProvider.get(), serviceProvider.get(), sproutActivitySharedPreferencesProvider.get());
  }

  public static IntercomUseCaseImpl_Factory create(Provider<Intercom> intercomProvider,
      Provider<IntercomService> serviceProvider,
      Provider<SharedPreferences> sproutActivitySharedPreferencesProvider) {
    return new IntercomUseCaseImpl_Factory(intercomProvider, serviceProvider, sproutActivitySharedPreferencesProvider);
  }

  /**
   * Static entry point that bypasses the providers, for use when all three dependencies are
   * already at hand.
   */
  public static IntercomUseCaseImpl newInstance(Intercom intercom, IntercomService service,
      SharedPreferences sproutActivitySharedPreferences) {
    return new IntercomUseCaseImpl(intercom, service, sproutActivitySharedPreferences);
  }
}
