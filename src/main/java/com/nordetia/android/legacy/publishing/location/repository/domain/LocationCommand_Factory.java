/*
 * Builds a LocationCommand from an OkHttpClient, an ObjectMapper, an AuthRepository and a
 * LocationApiResponseMapper, each taken from its own Provider. The providers are only stored at
 * construction. get() reads all four at call time, in argument order, and hands them to
 * newInstance, which returns a new command each time.
 */
package com.nordetia.android.legacy.publishing.location.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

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
    // Whether this mapper is the same object the repository factory receives depends on how
    // apiResponseMapperProvider is bound. LocationApiResponseMapper_Factory itself returns a fresh
    // mapper from every get().
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get(), apiResponseMapperProvider.get());
  }

  public static LocationCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationApiResponseMapper> apiResponseMapperProvider) {
    return new LocationCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider, apiResponseMapperProvider);
  }

  /**
   * Static path for building a command from objects that already exist, with no providers
   * involved. The argument order must match LocationCommand's constructor.
   */
  public static LocationCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository, LocationApiResponseMapper apiResponseMapper) {
    return new LocationCommand(client, mapper, authRepository, apiResponseMapper);
  }
}
