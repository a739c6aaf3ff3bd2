/*
 * Builds LocationLiveData objects for Dagger from three providers: the Play services fused
 * location client, the LocationRequest that describes how updates are requested, and a Looper.
 * get() reads the providers in that order and passes the values to newInstance, which calls the
 * LocationLiveData constructor.
 */
package com.nordetia.android.publishing.location.livedata;

import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationLiveData_Factory implements Factory<LocationLiveData> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  private final Provider<Looper> looperProvider;

  public LocationLiveData_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationRequest> locationRequestProvider, Provider<Looper> looperProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.looperProvider = looperProvider;
  }

  @Override
  public LocationLiveData get() {
    return newInstance(
        fusedLocationProviderClientProvider.get(), locationRequestProvider.get(), looperProvider.get());
  }

  public static LocationLiveData_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationRequest> locationRequestProvider, Provider<Looper> looperProvider) {
    return new LocationLiveData_Factory(fusedLocationProviderClientProvider, locationRequestProvider, looperProvider);
  }

  /**
   * Can be called with objects already in hand, bypassing the providers. The three values reach
   * the constructor in the same order they are listed here.
   */
  public static LocationLiveData newInstance(FusedLocationProviderClient fusedLocationProviderClient,
      LocationRequest locationRequest, Looper looper) {
    return new LocationLiveData(fusedLocationProviderClient, locationRequest, looper);
  }
}
