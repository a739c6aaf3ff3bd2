/*
 * Builds TaskDetailCommand objects for Dagger from three providers: an OkHttpClient, a Jackson
 * ObjectMapper and an AuthRepository. The component obtains the factory through create and keeps
 * it. Each get call resolves all three providers and hands the results to newInstance, which calls
 * the TaskDetailCommand constructor directly.
 */
package com.nordetia.android.tasks.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Each call asks every provider again, so whether the client, mapper and repository are shared
    // between commands depends on how those providers are scoped, not on this factory.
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
