/*
 * Supplies a FusedLocationProviderClient by calling provideFusedLocationProviderClient on a
 * LocationModule object with the Application from its provider. Unlike the
 * InlineActionsViewModelModule factories, the module method here is called on an instance, so this
 * factory must hold the module and create() requires it.
 */
package com.nordetia.android.core.application;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  // Held directly rather than through a Provider, so every get() uses the same module object; only
  // the Application is looked up each time.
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
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(application));
  }
}
