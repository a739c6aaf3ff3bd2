/*
 * Dagger factory for MultigetCommand. It uses the injectable constructor, so each command it
 * returns has no sub-commands until setCommands is called.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MultigetCommand_Factory implements Factory<MultigetCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Stores the providers without resolving them.
   */
  public MultigetCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MultigetCommand get() {
    // Resolves the client, mapper and auth repository anew on each call and returns a fresh
    // command.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static MultigetCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new MultigetCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Builds the command directly; its command list starts out null.
   */
  public static MultigetCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new MultigetCommand(client, objectMapper, authRepository);
  }
}
