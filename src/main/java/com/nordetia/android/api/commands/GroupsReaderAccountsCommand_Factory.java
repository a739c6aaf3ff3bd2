/*
 * Dagger factory for GroupsReaderAccountsCommand, building it through the client, mapper and auth
 * repository constructor. create only stores the three providers, and every get call resolves each
 * of them and constructs a new command. newInstance does the same from values the caller already
 * holds.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroupsReaderAccountsCommand_Factory implements Factory<GroupsReaderAccountsCommand> {
  /**
   * Held as providers so that each get receives current values, not ones captured at construction.
   */
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<AuthRepository> authRepositoryProvider;

  public GroupsReaderAccountsCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GroupsReaderAccountsCommand get() {
    // One new command per call; the provider order matches the constructor's parameter order.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static GroupsReaderAccountsCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new GroupsReaderAccountsCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static GroupsReaderAccountsCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new GroupsReaderAccountsCommand(client, mapper, authRepository);
  }
}
