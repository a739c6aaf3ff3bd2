/*
 * Builds LocationSettingsChecker objects for Dagger by taking a SettingsClient and a
 * LocationSettingsRequest from two providers and passing them to the checker's constructor.
 * Callers obtain the factory through create and then call get for each checker, while newInstance
 * builds one directly from ready values.
 */
package com.nordetia.android.publishing.location.util;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSettingsChecker_Factory implements Factory<LocationSettingsChecker> {
  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<LocationSettingsRequest> settingsRequestProvider;

  public LocationSettingsChecker_Factory(Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> settingsRequestProvider) {
    this.settingsClientProvider = settingsClientProvider;
    this.settingsRequestProvider = settingsRequestProvider;
  }

  /**
   * Asks both providers for a value on every call, client first, and returns a new checker each
   * time. A null provider is only noticed here, as a NullPointerException.
   */
  @Override
  public LocationSettingsChecker get() {
    return newInstance(settingsClientProvider.get(), settingsRequestProvider.get());
  }

  public static LocationSettingsChecker_Factory create(Provider<SettingsClient> settingsClientProvider,
      Provider<LocationSettingsRequest> settingsRequestProvider) {
    return new LocationSettingsChecker_Factory(settingsClientProvider, settingsRequestProvider);
  }

  public static LocationSettingsChecker newInstance(SettingsClient settingsClient,
      LocationSettingsRequest settingsRequest) {
    return new LocationSettingsChecker(settingsClient, settingsRequest);
  }
}
