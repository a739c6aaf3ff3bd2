/*
 * Supplies TaskDetailCommand instances for dependency injection from three providers: an OkHttp
 * client, a Jackson ObjectMapper and an AuthRepository. create wraps the providers, and get
 * resolves them and hands them to newInstance. Code that already holds all three dependencies can
 * call newInstance directly to build the command.
 */
package com.nordetia.android.legacy.tasks.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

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
    // Each call resolves the providers in the order client, mapper, repository and builds a new
    // command. Nothing is cached here, so any sharing of instances comes from the providers'
    // scopes.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TaskDetailCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TaskDetailCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static TaskDetailCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new TaskDetailCommand(client, mapper, authRepository);
  }
}
