/*
 * Supplies CategoriesCommand instances to the Dagger graph in the same way as the article command
 * factory. create() captures providers for the HTTP client, the JSON mapper and the auth
 * repository, and get() resolves all three and builds a command through newInstance.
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
public final class CategoriesCommand_Factory implements Factory<CategoriesCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public CategoriesCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CategoriesCommand get() {
    // No instance is kept here, so each get() returns a new CategoriesCommand. Sharing one across
    // injections would have to come from a scope on the binding, which this class does not apply.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static CategoriesCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new CategoriesCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static CategoriesCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new CategoriesCommand(client, mapper, authRepository);
  }
}
