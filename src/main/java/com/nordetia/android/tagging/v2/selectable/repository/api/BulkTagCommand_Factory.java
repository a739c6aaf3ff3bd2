/*
 * Creates BulkTagCommand objects from an OkHttp client, a Jackson ObjectMapper and the auth
 * repository. create() stores the providers, and get() resolves them and calls newInstance, which
 * calls the constructor. As a result, each get() builds a new command.
 */
package com.nordetia.android.tagging.v2.selectable.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BulkTagCommand_Factory implements Factory<BulkTagCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public BulkTagCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * The providers are read on every call. If a provider later returns a different client or
   * mapper, only commands built after that change use it.
   */
  @Override
  public BulkTagCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static BulkTagCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new BulkTagCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * The argument order matches the constructor: client, mapper, auth repository.
   */
  public static BulkTagCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new BulkTagCommand(client, mapper, authRepository);
  }
}
