/*
 * Dagger factory for RssFeedFetchActionCommand that uses only its injected three-argument
 * constructor, never the Context one. Each get call draws a client, a mapper and an auth
 * repository from the providers and passes them to newInstance. The result is a new command whose
 * action still has to be set before use. create builds the factory from the three providers.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RssFeedFetchActionCommand_Factory implements Factory<RssFeedFetchActionCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public RssFeedFetchActionCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RssFeedFetchActionCommand get() {
    return newInstance(
        clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static RssFeedFetchActionCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new RssFeedFetchActionCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static RssFeedFetchActionCommand newInstance(OkHttpClient client,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    return new RssFeedFetchActionCommand(client, objectMapper, authRepository);
  }
}
