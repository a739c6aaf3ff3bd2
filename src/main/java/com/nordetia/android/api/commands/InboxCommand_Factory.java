/*
 * Dagger factory for InboxCommand that passes a client, an object mapper and an auth repository to
 * its three-argument constructor. Each get call resolves the three providers and returns a new
 * InboxCommand. create and newInstance are static shortcuts for building the factory or the
 * command directly.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InboxCommand_Factory implements Factory<InboxCommand> {
  /**
   * Stored as providers, so nothing is resolved until get runs.
   */
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<AuthRepository> authRepositoryProvider;

  public InboxCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public InboxCommand get() {
    // Providers are read in the order client, mapper, auth repository, matching newInstance.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static InboxCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new InboxCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static InboxCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new InboxCommand(client, mapper, authRepository);
  }
}
