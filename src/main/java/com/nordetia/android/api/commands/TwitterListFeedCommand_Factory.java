/*
 * Produces TwitterListFeedCommand instances for dependency injection from three stored providers:
 * the HTTP client, the JSON mapper and the auth repository. On each call, get reads one value from
 * every provider and passes them through newInstance to the injected constructor. No command is
 * shared between callers, so ids set on one never reach another.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TwitterListFeedCommand_Factory implements Factory<TwitterListFeedCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TwitterListFeedCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TwitterListFeedCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without building a command.
   */
  public static TwitterListFeedCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TwitterListFeedCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static TwitterListFeedCommand newInstance(OkHttpClient client,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    return new TwitterListFeedCommand(client, objectMapper, authRepository);
  }
}
