/*
 * Dagger factory for RssFeedListCommand. get asks the client, mapper and auth repository providers
 * for values on every call and passes them to newInstance, which calls the injected constructor.
 * The command has no setters, so the instance returned needs no further configuration. create
 * wraps the three providers in a new factory.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RssFeedListCommand_Factory implements Factory<RssFeedListCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public RssFeedListCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RssFeedListCommand get() {
    return newInstance(
        clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static RssFeedListCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new RssFeedListCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static RssFeedListCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new RssFeedListCommand(client, objectMapper, authRepository);
  }
}
