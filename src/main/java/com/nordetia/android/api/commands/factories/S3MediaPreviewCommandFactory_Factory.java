/*
 * Builds S3MediaPreviewCommandFactory objects for dependency injection. It keeps providers for an
 * OkHttpClient, an ObjectMapper and an AuthRepository. Each get() call reads the three providers
 * and hands the values to newInstance, so every call returns a newly constructed factory. create
 * wraps a set of providers. newInstance is the single place that calls the constructor.
 */
package com.nordetia.android.api.commands.factories;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class S3MediaPreviewCommandFactory_Factory
    implements Factory<S3MediaPreviewCommandFactory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public S3MediaPreviewCommandFactory_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public S3MediaPreviewCommandFactory get() {
    // Reads the providers in constructor order (client, mapper, repository); whatever each
    // provider returns is passed on unchanged.
    return newInstance(okHttpClientProvider.get(), objectMapperProvider.get(),
        authRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no provider is read until get() is called.
   */
  public static S3MediaPreviewCommandFactory_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new S3MediaPreviewCommandFactory_Factory(okHttpClientProvider, objectMapperProvider,
        authRepositoryProvider);
  }

  /**
   * Builds one factory from ready values, without going through providers.
   */
  public static S3MediaPreviewCommandFactory newInstance(OkHttpClient okHttpClient,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    return new S3MediaPreviewCommandFactory(okHttpClient, objectMapper, authRepository);
  }
}
