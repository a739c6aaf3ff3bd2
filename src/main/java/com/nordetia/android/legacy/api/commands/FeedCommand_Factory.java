/*
 * Dagger factory that builds a new FeedCommand from three providers: get pulls one client, one
 * mapper and one auth repository and passes them to newInstance, which calls the injectable
 * constructor.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FeedCommand_Factory implements Factory<FeedCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public FeedCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public FeedCommand get() {
    // Each call asks every provider again and returns a fresh command, so callers never share feed
    // state such as cursors.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that only forwards the three providers.
   */
  public static FeedCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new FeedCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Builds a command directly from ready instances, without any provider.
   */
  public static FeedCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new FeedCommand(client, objectMapper, authRepository);
  }
}
