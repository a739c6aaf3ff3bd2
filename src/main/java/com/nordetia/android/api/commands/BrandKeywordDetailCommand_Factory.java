/*
 * A Dagger factory for BrandKeywordDetailCommand. It stores providers for the HTTP client, the
 * JSON mapper and the AuthRepository. get reads each provider once per call and passes the values
 * to newInstance, which calls the three-argument constructor.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BrandKeywordDetailCommand_Factory
    implements Factory<BrandKeywordDetailCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public BrandKeywordDetailCommand_Factory(
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public BrandKeywordDetailCommand get() {
    // Providers are read in constructor order (client, mapper, then repository), and a new command
    // is returned on each call.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static BrandKeywordDetailCommand_Factory create(
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new BrandKeywordDetailCommand_Factory(
        clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static BrandKeywordDetailCommand newInstance(
      OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
    // This can be used without providers when the three dependencies are already at hand.
    return new BrandKeywordDetailCommand(client, objectMapper, authRepository);
  }
}
