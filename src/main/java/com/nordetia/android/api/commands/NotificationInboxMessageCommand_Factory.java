/*
 * Builds NotificationInboxMessageCommand instances for Dagger. create captures the providers for
 * the HTTP client, the JSON mapper and the auth repository. get reads each provider once per call
 * and forwards the values to newInstance. newInstance invokes the command's three-argument
 * constructor directly. No instance is held between calls, so every get hands back a separate
 * command.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationInboxMessageCommand_Factory implements Factory<NotificationInboxMessageCommand> {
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
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static NotificationInboxMessageCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationInboxMessageCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  // Lets callers that already hold the three dependencies skip the provider lookups.
  public static NotificationInboxMessageCommand newInstance(OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    return new NotificationInboxMessageCommand(client, mapper, authRepository);
  }
}
