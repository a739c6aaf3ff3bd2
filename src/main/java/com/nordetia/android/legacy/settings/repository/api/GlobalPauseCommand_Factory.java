/*
 * Creates GlobalPauseCommand objects for Dagger from providers of an OkHttp client, a Jackson
 * ObjectMapper and the auth repository. get() resolves the three providers in that order and
 * passes the results to newInstance. create and the constructor only store the providers.
 */
package com.nordetia.android.legacy.settings.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GlobalPauseCommand_Factory implements Factory<GlobalPauseCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public GlobalPauseCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GlobalPauseCommand get() {
    // Every call yields a separate command; any sharing of the HTTP client or mapper comes from
    // how their providers are bound.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static GlobalPauseCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new GlobalPauseCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static GlobalPauseCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new GlobalPauseCommand(client, mapper, authRepository);
  }
}
