/*
 * Dagger factory for GroupTeamCommand that uses only the injectable constructor, supplying the
 * client, object mapper and auth repository from its providers.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroupTeamCommand_Factory implements Factory<GroupTeamCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Holds the three providers without calling them.
   */
  public GroupTeamCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GroupTeamCommand get() {
    // Resolves every provider on each call and returns a new command, whose group id stays -1
    // until setGroupId is called.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static helper equivalent to the constructor.
   */
  public static GroupTeamCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new GroupTeamCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Direct construction from existing instances; get also goes through it.
   */
  public static GroupTeamCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new GroupTeamCommand(client, objectMapper, authRepository);
  }
}
