/*
 * Creates TaskDetailCommand objects for injection by storing providers for the HTTP client, the
 * object mapper and the auth repository. Each get call asks all three providers for a value and
 * hands them to newInstance, which calls the injected constructor. Every call therefore yields a
 * new command whose return type is already set to EnhancedTaskDetail.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TaskDetailCommand_Factory implements Factory<TaskDetailCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TaskDetailCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TaskDetailCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory; it makes no command until
   * get is called.
   */
  public static TaskDetailCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TaskDetailCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static TaskDetailCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new TaskDetailCommand(client, objectMapper, authRepository);
  }
}
