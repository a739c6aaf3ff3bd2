/*
 * A Dagger factory for ActionCommand that holds providers for the OkHttpClient, the ObjectMapper
 * and the AuthRepository. get takes a value from each provider and passes them to newInstance, so
 * each call returns a new command. T is not checked at runtime and only fixes the declared result
 * type.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActionCommand_Factory<T> implements Factory<ActionCommand<T>> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ActionCommand_Factory(
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ActionCommand<T> get() {
    // Every command gets its own instance, so per-request state such as url variables and
    // parameters is not shared between calls to get.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static <T> ActionCommand_Factory<T> create(
      Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ActionCommand_Factory<T>(
        clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static <T> ActionCommand<T> newInstance(
      OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
    return new ActionCommand<T>(client, objectMapper, authRepository);
  }
}
