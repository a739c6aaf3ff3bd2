/*
 * Supplies GetSendersCommand instances built through its three-argument injectable constructor.
 * The factory keeps one provider per dependency. On each get it asks every provider for a value
 * and builds a fresh command, so no command is shared between calls. create and newInstance build
 * the factory or a command directly without going through get.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GetSendersCommand_Factory implements Factory<GetSendersCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public GetSendersCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetSendersCommand get() {
    // Providers are queried when get runs, not when the factory is made, so each command receives
    // whatever they return at that moment.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static GetSendersCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new GetSendersCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static GetSendersCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new GetSendersCommand(client, mapper, authRepository);
  }
}
