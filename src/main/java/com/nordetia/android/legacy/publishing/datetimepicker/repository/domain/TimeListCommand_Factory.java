/*
 * Builds TimeListCommand objects from an OkHttp client, a Jackson ObjectMapper and an
 * AuthRepository, each pulled from its provider when get runs. create only stores the providers,
 * and newInstance takes already-resolved values for callers that bypass them.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TimeListCommand_Factory implements Factory<TimeListCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TimeListCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TimeListCommand get() {
    // Providers are resolved in the order client, mapper, auth repository; whether commands share
    // those instances depends on how each provider is scoped.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TimeListCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TimeListCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static TimeListCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new TimeListCommand(client, mapper, authRepository);
  }
}
