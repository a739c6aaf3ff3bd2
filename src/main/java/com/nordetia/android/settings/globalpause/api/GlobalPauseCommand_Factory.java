/*
 * Builds a GlobalPauseCommand from an OkHttpClient, a Jackson ObjectMapper and an AuthRepository,
 * each drawn from its own Provider. get() resolves the three providers in constructor order and
 * passes the results to newInstance, the single place the constructor is called. create is a
 * static shortcut for this factory's constructor.
 */
package com.nordetia.android.settings.globalpause.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GlobalPauseCommand_Factory implements Factory<GlobalPauseCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public GlobalPauseCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GlobalPauseCommand get() {
    // Every call asks each provider again, so whether two commands share a client, mapper or
    // repository depends on how those providers are bound, not on this factory.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static GlobalPauseCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new GlobalPauseCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Usable without any providers, for example in tests, by passing the three dependencies
   * directly; arguments go straight to the constructor with no checks.
   */
  public static GlobalPauseCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new GlobalPauseCommand(client, mapper, authRepository);
  }
}
