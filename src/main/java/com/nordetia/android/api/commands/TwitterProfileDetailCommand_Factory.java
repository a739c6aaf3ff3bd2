/*
 * A Dagger factory that builds TwitterProfileDetailCommand through its injectable constructor.
 * Each call to get pulls a client, a mapper and an auth repository from the three providers and
 * passes them to newInstance, so every get returns a newly constructed command.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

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
    // The providers are resolved here on each call rather than in the constructor, so the
    // dependencies are looked up only when a command is needed.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TwitterProfileDetailCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    // A static entry point that only wraps the providers; it creates no command.
    return new TwitterProfileDetailCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static TwitterProfileDetailCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    // Can also be called directly to build a command from dependencies that are already at hand.
    return new TwitterProfileDetailCommand(client, mapper, authRepository);
  }
}
