/*
 * Supplies TwitterProfileHistoryCommand instances for Dagger. It keeps providers for the HTTP
 * client, the JSON mapper and the auth repository, and each get() call asks every provider for a
 * value and passes the three values to the command's injected constructor. create() builds a
 * factory around the providers, and newInstance() builds a command directly from ready values
 * without going through the providers.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TwitterProfileHistoryCommand_Factory implements Factory<TwitterProfileHistoryCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TwitterProfileHistoryCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TwitterProfileHistoryCommand get() {
    // The arguments follow the order of the constructor marked with @Inject: client, then mapper,
    // then auth repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TwitterProfileHistoryCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TwitterProfileHistoryCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static TwitterProfileHistoryCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new TwitterProfileHistoryCommand(client, mapper, authRepository);
  }
}
