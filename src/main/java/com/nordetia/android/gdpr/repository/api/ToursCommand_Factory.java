/*
 * Produces ToursCommand objects from the same three inputs as the tour update command: an OkHttp
 * client, a Jackson ObjectMapper and the AuthRepository. The constructor only captures the
 * providers, and they are resolved inside get(). get() delegates to newInstance, so the
 * constructor is called from one place.
 */
package com.nordetia.android.gdpr.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToursCommand_Factory implements Factory<ToursCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ToursCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ToursCommand get() {
    // A new ToursCommand is constructed on every call; whether commands share a client, mapper or
    // auth repository depends entirely on the providers' scoping.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static ToursCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ToursCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static ToursCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new ToursCommand(client, mapper, authRepository);
  }
}
