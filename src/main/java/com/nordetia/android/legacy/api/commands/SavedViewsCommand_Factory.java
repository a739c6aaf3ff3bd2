/*
 * Hands SavedViewsCommand instances to Dagger. It keeps providers for the HTTP client, JSON mapper
 * and auth repository. On each get() it reads all three and passes them to the command constructor
 * that takes those types, so each call yields a new command.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SavedViewsCommand_Factory implements Factory<SavedViewsCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SavedViewsCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SavedViewsCommand get() {
    // Provider values are read in constructor order: client, mapper, then repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Wraps the providers in a new factory; it is equivalent to the public constructor.
   */
  public static SavedViewsCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new SavedViewsCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Builds a command from ready values, with no provider lookups.
   */
  public static SavedViewsCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new SavedViewsCommand(client, mapper, authRepository);
  }
}
