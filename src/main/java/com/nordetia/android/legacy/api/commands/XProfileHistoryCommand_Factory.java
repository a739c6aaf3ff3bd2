/*
 * Dagger factory for XProfileHistoryCommand that keeps providers for the HTTP client, the Jackson
 * mapper and the auth repository. get() pulls a fresh value from each provider and passes them to
 * newInstance, which calls the @Inject constructor, so no command is cached between calls. create
 * builds the factory from providers, and newInstance builds a command straight from ready values;
 * in both paths the argument order is client, mapper, repository.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class XProfileHistoryCommand_Factory implements Factory<XProfileHistoryCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public XProfileHistoryCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public XProfileHistoryCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static XProfileHistoryCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new XProfileHistoryCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static XProfileHistoryCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new XProfileHistoryCommand(client, mapper, authRepository);
  }
}
