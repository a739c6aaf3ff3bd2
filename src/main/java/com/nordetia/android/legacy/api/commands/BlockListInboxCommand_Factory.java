/*
 * Builds BlockListInboxCommand objects from an OkHttpClient, an ObjectMapper and an
 * AuthRepository, each taken from its own provider. create only stores the providers, while
 * newInstance skips them and takes the three objects as plain arguments.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BlockListInboxCommand_Factory implements Factory<BlockListInboxCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public BlockListInboxCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Every call asks each provider for a value and constructs a fresh command from them, so nothing
   * is cached here.
   */
  @Override
  public BlockListInboxCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static BlockListInboxCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new BlockListInboxCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static BlockListInboxCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new BlockListInboxCommand(client, objectMapper, authRepository);
  }
}
