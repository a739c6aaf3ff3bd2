/*
 * Builds BulkCompleteCommand objects from an OkHttpClient, an ObjectMapper and an AuthRepository,
 * each behind its own provider. create stores the providers without reading them, and newInstance
 * builds a command directly from the three objects.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BulkCompleteCommand_Factory implements Factory<BulkCompleteCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public BulkCompleteCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Reads the three providers afresh and returns a new command on every call, so state set on one
   * command never reaches another.
   */
  @Override
  public BulkCompleteCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static BulkCompleteCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new BulkCompleteCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static BulkCompleteCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new BulkCompleteCommand(client, objectMapper, authRepository);
  }
}
