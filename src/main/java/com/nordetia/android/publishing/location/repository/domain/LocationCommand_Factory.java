/*
 * Builds LocationCommand objects for Dagger from four providers: the HTTP client, the JSON mapper,
 * the auth repository and the response mapper. The component calls create once to wire the
 * providers in. After that, each get pulls one value from every provider and passes them to
 * newInstance, the single place that calls the constructor.
 */
package com.nordetia.android.publishing.location.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LocationCommand_Factory implements Factory<LocationCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocationApiResponseMapper> apiResponseMapperProvider;

  public LocationCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationApiResponseMapper> apiResponseMapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.apiResponseMapperProvider = apiResponseMapperProvider;
  }

  @Override
  public LocationCommand get() {
    // The providers are asked again on every get, so whether two commands share a client or a
    // mapper depends on how those bindings are scoped, not on this factory.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get(), apiResponseMapperProvider.get());
  }

  public static LocationCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationApiResponseMapper> apiResponseMapperProvider) {
    return new LocationCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider, apiResponseMapperProvider);
  }

  /**
   * Lets a caller that already holds all four values build a command without providers. The
   * parameter order must match the LocationCommand constructor.
   */
  public static LocationCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository, LocationApiResponseMapper apiResponseMapper) {
    return new LocationCommand(client, mapper, authRepository, apiResponseMapper);
  }
}
