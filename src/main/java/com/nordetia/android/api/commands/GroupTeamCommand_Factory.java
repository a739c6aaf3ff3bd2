/*
 * Dagger factory that hands out GroupTeamCommand instances through its client, mapper and auth
 * repository constructor. Each get call asks all three providers for a value and builds a fresh
 * command, so callers never share one.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroupTeamCommand_Factory implements Factory<GroupTeamCommand> {
  /**
   * The providers are held instead of their values, so each lookup happens only when get runs.
   */
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<AuthRepository> authRepositoryProvider;

  public GroupTeamCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GroupTeamCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers and resolves nothing.
   */
  public static GroupTeamCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new GroupTeamCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Argument order matches the constructor: client, mapper, then auth repository.
   */
  public static GroupTeamCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new GroupTeamCommand(client, mapper, authRepository);
  }
}
