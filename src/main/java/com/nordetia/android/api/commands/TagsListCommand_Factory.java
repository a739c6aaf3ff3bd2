/*
 * Dagger factory that builds a TagsListCommand from an injected OkHttp client, ObjectMapper and
 * AuthRepository. Each get call fetches every dependency from its provider again and builds a new
 * command, so only the provider bindings decide whether the dependencies are shared. create
 * returns a factory over the given providers; newInstance calls the three-argument constructor
 * without any providers.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TagsListCommand_Factory implements Factory<TagsListCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TagsListCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TagsListCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TagsListCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TagsListCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static TagsListCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new TagsListCommand(client, mapper, authRepository);
  }
}
