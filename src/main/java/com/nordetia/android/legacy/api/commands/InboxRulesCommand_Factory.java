/*
 * Dagger factory that creates InboxRulesCommand objects. get resolves its three providers each
 * time, and newInstance passes the results to the command's constructor in the order client,
 * mapper, repository.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InboxRulesCommand_Factory implements Factory<InboxRulesCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Keeps the providers for later; no dependency is created yet.
   */
  public InboxRulesCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public InboxRulesCommand get() {
    // The provider order must match the constructor's parameter order, which newInstance keeps.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static shortcut that returns a new factory for these providers.
   */
  public static InboxRulesCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new InboxRulesCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Constructs the command from dependencies that are already built.
   */
  public static InboxRulesCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new InboxRulesCommand(client, objectMapper, authRepository);
  }
}
