/*
 * A Dagger factory for CustomerTeamCommand. It holds one provider for each argument of the
 * injected constructor. Each get() call asks all three providers for a value and builds a new
 * command, so no instance is kept here. create wraps the providers, and newInstance builds a
 * command from values the caller already has.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CustomerTeamCommand_Factory implements Factory<CustomerTeamCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public CustomerTeamCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CustomerTeamCommand get() {
    // The providers are read in the constructor's argument order: client, mapper, then auth
    // repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static CustomerTeamCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new CustomerTeamCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static CustomerTeamCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new CustomerTeamCommand(client, mapper, authRepository);
  }
}
