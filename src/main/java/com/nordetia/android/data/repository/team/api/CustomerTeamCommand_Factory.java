/*
 * Creates a CustomerTeamCommand for injection from an OkHttpClient, a Jackson ObjectMapper and the
 * AuthRepository. get() resolves the three providers in that order on each call and passes the
 * values to newInstance, so each call yields a new command instance. The static newInstance also
 * lets other code build one directly from ready values.
 */
package com.nordetia.android.data.repository.team.api;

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
    // Providers are resolved only here, not in the constructor, so a dependency that cannot be
    // built shows up on the first get() rather than when the factory is created.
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
