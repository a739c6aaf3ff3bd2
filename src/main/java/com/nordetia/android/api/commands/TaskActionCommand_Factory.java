/*
 * Supplies TaskActionCommand instances for dependency injection. It holds one Provider each for
 * the HTTP client, the JSON mapper and the auth repository, and every get call pulls a value from
 * each provider and passes them to the injected constructor. Because get builds a new command
 * every time, callers receive separate instances and their setters don't affect one another.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TaskActionCommand_Factory implements Factory<TaskActionCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TaskActionCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TaskActionCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TaskActionCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TaskActionCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Builds a command directly from ready values, without going through the providers.
   */
  public static TaskActionCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new TaskActionCommand(client, objectMapper, authRepository);
  }
}
