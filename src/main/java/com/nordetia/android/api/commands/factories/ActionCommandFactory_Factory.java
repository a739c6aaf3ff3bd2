/*
 * Builds ActionCommandFactory objects for dependency injection from three providers: an
 * OkHttpClient, an ObjectMapper and an AuthRepository. create stores the providers. Each get()
 * call reads all three providers and passes the values to newInstance, which constructs the
 * factory. Callers that already hold the three values can call newInstance directly.
 */
package com.nordetia.android.api.commands.factories;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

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
    // Providers are read in constructor-argument order (client, mapper, repository), and each call
    // builds a new ActionCommandFactory.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static ActionCommandFactory_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ActionCommandFactory_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Passes the arguments straight to the constructor, in the same order.
   */
  public static ActionCommandFactory newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new ActionCommandFactory(client, mapper, authRepository);
  }
}
