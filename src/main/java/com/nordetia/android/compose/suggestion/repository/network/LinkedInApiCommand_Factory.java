/*
 * Dagger factory that builds LinkedInApiCommand from providers for the HTTP client, the JSON
 * mapper and the auth repository. get pulls a value from each provider on every call and hands
 * them to newInstance, so each call yields a separate command. The static create and newInstance
 * serve callers holding providers or ready values.
 */
package com.nordetia.android.compose.suggestion.repository.network;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LinkedInApiCommand_Factory implements Factory<LinkedInApiCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public LinkedInApiCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LinkedInApiCommand get() {
    // A separate instance per call keeps one search's customer id and query from reaching another.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static LinkedInApiCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new LinkedInApiCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static LinkedInApiCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new LinkedInApiCommand(client, objectMapper, authRepository);
  }
}
