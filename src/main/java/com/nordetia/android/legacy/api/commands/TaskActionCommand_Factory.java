/*
 * A Dagger Factory that builds TaskActionCommand through its injected constructor. create stores
 * the three providers. Each get call asks every provider for a value and hands the values to
 * newInstance, which calls the constructor directly. newInstance can also be called on its own
 * when the client, mapper and repository are already at hand.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The providers are asked on every get call, in the order client, mapper, repository. Whether
    // two commands share an instance depends on how each provider is bound.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TaskActionCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TaskActionCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static TaskActionCommand newInstance(OkHttpClient okHttpClient, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new TaskActionCommand(okHttpClient, objectMapper, authRepository);
  }
}
