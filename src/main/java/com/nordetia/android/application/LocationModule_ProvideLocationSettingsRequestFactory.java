/*
 * Supplies a LocationSettingsRequest that the held LocationModule builds from a LocationRequest.
 * The LocationRequest comes from its own provider, so this binding depends on whatever binding
 * supplies it, and resolving one here runs that binding first.
 */
package com.nordetia.android.application;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationSettingsRequestFactory implements Factory<LocationSettingsRequest> {
  private final LocationModule module;

  private final Provider<LocationRequest> locationRequestProvider;

  public LocationModule_ProvideLocationSettingsRequestFactory(LocationModule module,
      Provider<LocationRequest> locationRequestProvider) {
    this.module = module;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public LocationSettingsRequest get() {
    // locationRequestProvider.get() is evaluated before the module method is entered, so a failure
    // in the LocationRequest binding stops the call here.
    return provideLocationSettingsRequest(module, locationRequestProvider.get());
  }

  public static LocationModule_ProvideLocationSettingsRequestFactory create(LocationModule module,
      Provider<LocationRequest> locationRequestProvider) {
    return new LocationModule_ProvideLocationSettingsRequestFactory(module, locationRequestProvider);
  }

  public static LocationSettingsRequest provideLocationSettingsRequest(LocationModule instance,
      LocationRequest locationRequest) {
    return Preconditions.checkNotNull(instance.provideLocationSettingsRequest(locationRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
