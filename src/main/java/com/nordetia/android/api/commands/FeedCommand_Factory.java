/*
 * A Dagger factory for FeedCommand that keeps providers for the client, the mapper and the auth
 * repository. Every get() resolves all three and returns a new FeedCommand. The static create and
 * newInstance give wiring code the same two routes without an instance of the factory.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FeedCommand_Factory implements Factory<FeedCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public FeedCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public FeedCommand get() {
    // Nothing is cached, so two get() calls return two separate commands with separate filter
    // state.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static FeedCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new FeedCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static FeedCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new FeedCommand(client, mapper, authRepository);
  }
}
