/*
 * Hands NotificationInboxMessageCommand instances to Dagger. It keeps providers for the HTTP
 * client, JSON mapper and auth repository. On each get() it reads one value from each provider and
 * passes them to the command constructor that takes those three types, so every call returns a new
 * command.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NotificationInboxMessageCommand_Factory
    implements Factory<NotificationInboxMessageCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationInboxMessageCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NotificationInboxMessageCommand get() {
    // Provider values are read in constructor order: client, mapper, then repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Wraps the providers in a new factory; it is equivalent to the public constructor.
   */
  public static NotificationInboxMessageCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationInboxMessageCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Builds a command straight from ready values, with no provider lookups.
   */
  public static NotificationInboxMessageCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new NotificationInboxMessageCommand(client, mapper, authRepository);
  }
}
