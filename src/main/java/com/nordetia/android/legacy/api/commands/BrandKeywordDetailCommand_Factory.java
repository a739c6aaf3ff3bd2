/*
 * Builds BrandKeywordDetailCommand objects from a client, a mapper and an AuthRepository, each
 * supplied by its own provider. create makes a new factory that just holds the providers, and
 * newInstance constructs a command straight from objects the caller already holds.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BrandKeywordDetailCommand_Factory implements Factory<BrandKeywordDetailCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public BrandKeywordDetailCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * The providers are read on each call, not when the factory is made, and each call yields a
   * distinct command.
   */
  @Override
  public BrandKeywordDetailCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static BrandKeywordDetailCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new BrandKeywordDetailCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static BrandKeywordDetailCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new BrandKeywordDetailCommand(client, objectMapper, authRepository);
  }
}
