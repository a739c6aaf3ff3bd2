/*
 * Builds ActionCommand objects for any result type T from an OkHttpClient, an ObjectMapper and an
 * AuthRepository. create only keeps the three providers. get draws a fresh value from each
 * provider on every call and hands them to newInstance, which can also be called directly with the
 * objects in hand. T is erased at run time, so one command class serves every result type.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActionCommand_Factory<T> implements Factory<ActionCommand<T>> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ActionCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ActionCommand<T> get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static <T> ActionCommand_Factory<T> create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ActionCommand_Factory<T>(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static <T> ActionCommand<T> newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new ActionCommand<T>(client, objectMapper, authRepository);
  }
}
