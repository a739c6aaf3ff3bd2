/*
 * Dagger factory that builds FacebookPageApiCommand from three providers: one for the HTTP client,
 * one for the JSON mapper and one for the auth repository. get asks each provider for a value at
 * call time and passes the values to newInstance. create and newInstance are static entry points
 * for wiring code that holds either providers or plain values.
 */
package com.nordetia.android.compose.suggestion.repository.network;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FacebookPageApiCommand_Factory implements Factory<FacebookPageApiCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public FacebookPageApiCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public FacebookPageApiCommand get() {
    // A new command is built on every call, so profile id and query set on one instance never
    // carry over to the next.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static FacebookPageApiCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new FacebookPageApiCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static FacebookPageApiCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new FacebookPageApiCommand(client, objectMapper, authRepository);
  }
}
