/*
 * Supplies InstagramPostDetailCommand instances through the three-argument constructor, which
 * leaves keywordId, guid and token unset. Each get asks the client, mapper and AuthRepository
 * providers for values at that moment and builds a new command. Callers must then use the
 * command's setters before it sends a request. create wraps the providers in a factory, and
 * newInstance builds a command from values already at hand.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Constructor injection
 *
 */
public final class InstagramPostDetailCommand_Factory
    implements Factory<InstagramPostDetailCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public InstagramPostDetailCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public InstagramPostDetailCommand get() {
    // Every call returns a separate command, so setter values on one never leak into another.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static InstagramPostDetailCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new InstagramPostDetailCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static InstagramPostDetailCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new InstagramPostDetailCommand(client, mapper, authRepository);
  }
}
