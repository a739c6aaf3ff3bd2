/*
 * Dagger factory for GroupsCommand that calls its client, mapper and auth repository constructor.
 * The static create wraps three providers. Each get then resolves all three again and returns a
 * new command, so two get calls never return the same instance.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroupsCommand_Factory implements Factory<GroupsCommand> {
  /**
   * Providers are stored unresolved, so values are fetched at get time and not when the factory is
   * built.
   */
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<AuthRepository> authRepositoryProvider;

  public GroupsCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GroupsCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static GroupsCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new GroupsCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Also usable without providers when the three values are already at hand.
   */
  public static GroupsCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new GroupsCommand(client, mapper, authRepository);
  }
}
