/*
 * Dagger factory for SSOInitiationCommand that pulls an OkHttpClient, a Jackson ObjectMapper and
 * an AuthRepository from their providers.
 */
package com.nordetia.android.legacy.auth.sso.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOInitiationCommand_Factory implements Factory<SSOInitiationCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SSOInitiationCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // Queries all three providers on each call, in the order client, mapper, repository, and returns
  // a new command every time.
  @Override
  public SSOInitiationCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  // Only stores the providers; nothing is fetched until get is called.
  public static SSOInitiationCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new SSOInitiationCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  // Builds a command directly from ready instances, bypassing the providers.
  public static SSOInitiationCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new SSOInitiationCommand(client, mapper, authRepository);
  }
}
