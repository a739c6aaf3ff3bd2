/*
 * Builds ArticlesCommand objects for Dagger injection. The static create() stores three providers:
 * an OkHttp client, a Jackson ObjectMapper and an AuthRepository. Each later get() asks every
 * provider for a value and passes the three to newInstance, which calls the constructor.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package com.nordetia.android.findcontent.common.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticlesCommand_Factory implements Factory<ArticlesCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ArticlesCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ArticlesCommand get() {
    // Providers are queried on every call in constructor-argument order, and nothing is cached
    // here. Whether repeated calls share one client or mapper depends on each provider's scope,
    // not on this factory.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static ArticlesCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ArticlesCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static ArticlesCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new ArticlesCommand(client, mapper, authRepository);
  }
}
