/*
 * Builds CustomerTeamCommand objects from an OkHttpClient, an ObjectMapper and an AuthRepository.
 * create only keeps the three providers, and newInstance builds a command directly from objects
 * the caller already has.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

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

  /**
   * Draws a value from each provider on every call and returns a new command, so setCustomerId on
   * one command never affects another.
   */
  @Override
  public CustomerTeamCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static CustomerTeamCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new CustomerTeamCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static CustomerTeamCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new CustomerTeamCommand(client, objectMapper, authRepository);
  }
}
