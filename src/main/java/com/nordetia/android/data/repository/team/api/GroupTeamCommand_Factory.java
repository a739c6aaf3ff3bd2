/*
 * Creates a GroupTeamCommand for injection from an OkHttpClient, a Jackson ObjectMapper and the
 * AuthRepository. On each get() the three providers are resolved in that order and the values go
 * to newInstance, so every call returns a new command. The static newInstance can also be called
 * with ready-made values.
 */
package com.nordetia.android.data.repository.team.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroupTeamCommand_Factory implements Factory<GroupTeamCommand> {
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
    // Resolution is deferred to this call: the constructor only keeps the providers, so a failing
    // dependency surfaces on the first get().
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static GroupTeamCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new GroupTeamCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static GroupTeamCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new GroupTeamCommand(client, mapper, authRepository);
  }
}
