/*
 * Supplies TwitterProfileDetailCommand instances for Dagger. It holds providers for the HTTP
 * client, the JSON mapper and the auth repository. Each get() call asks every provider for a value
 * and passes the three values to the command's constructor. create() wraps the providers in a new
 * factory, while newInstance() skips the providers and builds a command straight from values the
 * caller already has.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TwitterProfileDetailCommand_Factory implements Factory<TwitterProfileDetailCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TwitterProfileDetailCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TwitterProfileDetailCommand get() {
    // The providers are read in the constructor's parameter order: client, then mapper, then auth
    // repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TwitterProfileDetailCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TwitterProfileDetailCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static TwitterProfileDetailCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new TwitterProfileDetailCommand(client, mapper, authRepository);
  }
}
