/*
 * Supplies a FusedLocationProviderClient by calling provideFusedLocationProviderClient on a
 * LocationModule instance with the resolved Application. The module method is an instance method,
 * so the factory must hold the module object passed in at construction. The Application provider
 * is read on each get.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final LocationModule module;

  private final Provider<Application> applicationProvider;

  public LocationModule_ProvideFusedLocationProviderClientFactory(LocationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, applicationProvider.get());
  }

  public static LocationModule_ProvideFusedLocationProviderClientFactory create(
      LocationModule module, Provider<Application> applicationProvider) {
    return new LocationModule_ProvideFusedLocationProviderClientFactory(module, applicationProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      LocationModule instance, Application application) {
    // A null client from the module raises NullPointerException with the given message instead of
    // reaching the consumer.
    return Preconditions.checkNotNull(instance.provideFusedLocationProviderClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
