/*
 * Dagger factory that builds QueueSettingsCommand through its injected three-argument constructor.
 * It keeps one provider for each dependency and asks each for a value on every get call.
 * newInstance calls new, so each get returns a fresh command. create wraps the providers in a
 * factory.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class QueueSettingsCommand_Factory implements Factory<QueueSettingsCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public QueueSettingsCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public QueueSettingsCommand get() {
    // The providers are read in constructor argument order: client, mapper, then auth repository.
    return newInstance(
        clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static QueueSettingsCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new QueueSettingsCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static QueueSettingsCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new QueueSettingsCommand(client, objectMapper, authRepository);
  }
}
