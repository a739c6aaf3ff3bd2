/*
 * Supplies SSOInitiationCommand objects built from an OkHttp client, a Jackson ObjectMapper and
 * the auth repository. create() only stores the three providers. Each get() then resolves them in
 * that order and passes the results to newInstance, which calls the command's constructor.
 */
package com.nordetia.android.auth.sso.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SSOInitiationCommand_Factory implements Factory<SSOInitiationCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SSOInitiationCommand_Factory(
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Nothing is cached here, so a second get() asks every provider again and returns a distinct
   * command. Whether the client or mapper is shared depends only on how those providers are bound.
   */
  @Override
  public SSOInitiationCommand get() {
    return newInstance(
        clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static SSOInitiationCommand_Factory create(
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new SSOInitiationCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static SSOInitiationCommand newInstance(
      OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
    return new SSOInitiationCommand(client, mapper, authRepository);
  }
}
