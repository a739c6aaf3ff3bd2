/*
 * Provides ToursCommand objects built from the same three dependencies as TourUpdateCommand: an
 * OkHttpClient, a Jackson ObjectMapper and an AuthRepository. get resolves each provider once per
 * call and forwards the values to newInstance, so repeated calls return distinct commands.
 */
package com.nordetia.android.core.gdpr.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ToursCommand_Factory implements Factory<ToursCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ToursCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ToursCommand get() {
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static ToursCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new ToursCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies. It is also the only
   * constructor call site that get uses.
   */
  public static ToursCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new ToursCommand(client, mapper, authRepository);
  }
}
