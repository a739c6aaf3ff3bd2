/*
 * Supplies a Play services Task<LocationSettingsResponse> by handing a LocationSettingsRequest and
 * a SettingsClient to the held LocationModule's provideLocationSettingsTask. On each get, the
 * request and the client are resolved from their providers, in that order, before the module
 * method runs. A Task represents an asynchronous operation, so the consumer receives a pending or
 * completed result that it queries or attaches listeners to. A null Task from the module becomes a
 * NullPointerException.
 */
package com.nordetia.android.application;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationSettingsTaskFactory implements Factory<Task<LocationSettingsResponse>> {
  private final LocationModule module;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<SettingsClient> locationSettingsClientProvider;

  public LocationModule_ProvideLocationSettingsTaskFactory(LocationModule module,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SettingsClient> locationSettingsClientProvider) {
    this.module = module;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.locationSettingsClientProvider = locationSettingsClientProvider;
  }

  @Override
  public Task<LocationSettingsResponse> get() {
    // The request provider is read before the client provider, matching the module method's
    // parameter order. Because the two have distinct types, swapping them would not compile.
    return provideLocationSettingsTask(module, locationSettingsRequestProvider.get(), locationSettingsClientProvider.get());
  }

  public static LocationModule_ProvideLocationSettingsTaskFactory create(LocationModule module,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SettingsClient> locationSettingsClientProvider) {
    return new LocationModule_ProvideLocationSettingsTaskFactory(module, locationSettingsRequestProvider, locationSettingsClientProvider);
  }

  public static Task<LocationSettingsResponse> provideLocationSettingsTask(LocationModule instance,
      LocationSettingsRequest locationSettingsRequest, SettingsClient locationSettingsClient) {
    return Preconditions.checkNotNull(instance.provideLocationSettingsTask(locationSettingsRequest, locationSettingsClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
