/*
 * Builds IntercomUseCaseImpl objects for Dagger. The constructor stores the three providers it is
 * given, and each get() call takes one value from each provider and passes the three values to the
 * IntercomUseCaseImpl constructor through newInstance.
 */
package com.nordetia.android.legacy.intercom.usecase;

import android.content.SharedPreferences;

import com.nordetia.android.legacy.intercom.api.IntercomManager;
import com.nordetia.android.legacy.intercom.api.IntercomService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntercomUseCaseImpl_Factory implements Factory<IntercomUseCaseImpl> {
  private final Provider<IntercomManager> intercomProvider;

  private final Provider<IntercomService> serviceProvider;

  private final Provider<SharedPreferences> sproutActivitySharedPreferencesProvider;

  public IntercomUseCaseImpl_Factory(Provider<IntercomManager> intercomProvider,
      Provider<IntercomService> serviceProvider,
      Provider<SharedPreferences> sproutActivitySharedPreferencesProvider) {
    this.intercomProvider = intercomProvider;
    this.serviceProvider = serviceProvider;
    this.sproutActivitySharedPreferencesProvider = sproutActivitySharedPreferencesProvider;
  }

  @Override
  public IntercomUseCaseImpl get() {
    // Arguments are evaluated left to right, so the manager, service and preferences providers are
    // asked in that order. Every call constructs a new IntercomUseCaseImpl, while whether the
    // dependencies are shared is up to the providers.
    return newInstance(intercomProvider.get(), serviceProvider.get(), sproutActivitySharedPreferencesProvider.get());
  }

  public static IntercomUseCaseImpl_Factory create(Provider<IntercomManager> intercomProvider,
      Provider<IntercomService> serviceProvider,
      Provider<SharedPreferences> sproutActivitySharedPreferencesProvider) {
    return new IntercomUseCaseImpl_Factory(intercomProvider, serviceProvider, sproutActivitySharedPreferencesProvider);
  }

  /**
   * Builds the object directly from values that are already resolved, without using providers.
   * Parameter order must match the IntercomUseCaseImpl constructor.
   */
  public static IntercomUseCaseImpl newInstance(IntercomManager intercom, IntercomService service,
      SharedPreferences sproutActivitySharedPreferences) {
    return new IntercomUseCaseImpl(intercom, service, sproutActivitySharedPreferences);
  }
}
