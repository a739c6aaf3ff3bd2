/*
 * Supplies TourUpdateCommand objects built from an OkHttp client, a Jackson ObjectMapper and the
 * AuthRepository, each taken from its provider when get() is called. create wraps the three
 * providers in a factory. newInstance is the single place that calls the constructor, so get() and
 * direct callers use the same argument order.
 */
package com.nordetia.android.gdpr.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourUpdateCommand_Factory implements Factory<TourUpdateCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TourUpdateCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TourUpdateCommand get() {
    // Every call asks each provider again, so whether two commands share a client or mapper
    // depends on how those providers are scoped.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static TourUpdateCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new TourUpdateCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static TourUpdateCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new TourUpdateCommand(client, mapper, authRepository);
  }
}
