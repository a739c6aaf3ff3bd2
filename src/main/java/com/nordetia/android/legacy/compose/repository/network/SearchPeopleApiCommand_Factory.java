/*
 * Dagger factory for SearchPeopleApiCommand with one provider for each constructor argument. get()
 * draws a client, mapper and repository from the providers and passes them to newInstance, so each
 * call creates a separate command. create only wraps the providers. newInstance builds a command
 * straight from values the caller already has.
 */
package com.nordetia.android.legacy.compose.repository.network;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SearchPeopleApiCommand_Factory implements Factory<SearchPeopleApiCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SearchPeopleApiCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Whether the dependencies are shared between commands is decided by the providers' scope.
   */
  @Override
  public SearchPeopleApiCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static SearchPeopleApiCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new SearchPeopleApiCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static SearchPeopleApiCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new SearchPeopleApiCommand(client, objectMapper, authRepository);
  }
}
