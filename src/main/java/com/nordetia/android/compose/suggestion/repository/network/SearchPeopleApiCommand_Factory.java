/*
 * Dagger factory that builds SearchPeopleApiCommand from providers for the HTTP client, the JSON
 * mapper and the auth repository. get reads each provider on every call and passes the values to
 * newInstance, so callers always get a fresh command. The static create and newInstance let wiring
 * code start from either providers or plain values.
 */
package com.nordetia.android.compose.suggestion.repository.network;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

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

  @Override
  public SearchPeopleApiCommand get() {
    // Because each call creates a new command, the group id and term set on one search never leak
    // into the next.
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
