/*
 * Dagger factory that builds an ActionCommandFactory from three providers: an OkHttp client, a
 * Jackson ObjectMapper and an AuthRepository. The providers are stored when the factory is made,
 * and each get call pulls a fresh value from each of them.
 */
package com.nordetia.android.legacy.api.commands.factories;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActionCommandFactory_Factory implements Factory<ActionCommandFactory> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ActionCommandFactory_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ActionCommandFactory get() {
    // Providers are read on every call, so each get builds a new ActionCommandFactory and never
    // caches one.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static ActionCommandFactory_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ActionCommandFactory_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Static path that builds the object straight from given dependencies, with no providers
   * involved.
   */
  public static ActionCommandFactory newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new ActionCommandFactory(client, mapper, authRepository);
  }
}
