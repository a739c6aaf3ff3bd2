/*
 * Dagger factory for ReminderCommand. Each time get is called, it pulls a client, a mapper and an
 * auth repository from its three providers and passes them to newInstance. newInstance calls the
 * injected constructor, so every call yields a new command. create is the static entry point that
 * wraps the providers.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReminderCommand_Factory implements Factory<ReminderCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ReminderCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ReminderCommand get() {
    // The providers are read on each call and nothing is cached here, so any reuse of dependencies
    // is up to the providers.
    return newInstance(
        clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static ReminderCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ReminderCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static ReminderCommand newInstance(OkHttpClient client, ObjectMapper objectMapper,
      AuthRepository authRepository) {
    return new ReminderCommand(client, objectMapper, authRepository);
  }
}
