/*
 * Dagger factory for LinkedInApiCommand that keeps one provider for each constructor argument.
 * get() takes a value from each provider and hands them to newInstance, so every call builds a new
 * command. create only stores the providers in a new factory. newInstance lets code that already
 * holds a client, mapper and repository build a command without providers.
 */
package com.nordetia.android.legacy.compose.repository.network;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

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

  /**
   * Whether commands share one client, mapper or repository depends on the providers' scope.
   */
  @Override
  public LinkedInApiCommand get() {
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
