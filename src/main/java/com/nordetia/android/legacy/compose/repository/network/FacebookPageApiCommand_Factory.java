/*
 * Dagger factory that builds FacebookPageApiCommand from three providers, one for each constructor
 * argument. get() asks each provider for a value and passes the results to newInstance, which
 * calls the constructor, so every get() returns a new command object. create only wraps the
 * providers. newInstance can also be called directly when the dependencies are already at hand.
 */
package com.nordetia.android.legacy.compose.repository.network;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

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

  /**
   * Whether commands share one client, mapper or repository depends on the providers, not on this
   * factory.
   */
  @Override
  public FacebookPageApiCommand get() {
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
