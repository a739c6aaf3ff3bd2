/*
 * Supplies a LocationRequest by calling provideLocationRequest on the held LocationModule
 * instance. With no injected dependencies, the module is its only state. Each get calls the module
 * method again and rejects a null result.
 */
package com.nordetia.android.application;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  private final LocationModule module;

  public LocationModule_ProvideLocationRequestFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return provideLocationRequest(module);
  }

  public static LocationModule_ProvideLocationRequestFactory create(LocationModule module) {
    return new LocationModule_ProvideLocationRequestFactory(module);
  }

  public static LocationRequest provideLocationRequest(LocationModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
