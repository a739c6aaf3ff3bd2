/*
 * Dagger factory that builds an S3MediaPreviewCommandFactory from three providers: an OkHttp
 * client, an ObjectMapper and an AuthRepository. create wraps the providers, and get resolves each
 * of them and hands the values to newInstance, which calls the constructor.
 */
package com.nordetia.android.legacy.api.commands.factories;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class S3MediaPreviewCommandFactory_Factory implements Factory<S3MediaPreviewCommandFactory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public S3MediaPreviewCommandFactory_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public S3MediaPreviewCommandFactory get() {
    // Each call resolves all three providers again and returns a new instance, so whether the
    // dependencies are shared depends on how the providers are scoped.
    return newInstance(okHttpClientProvider.get(), objectMapperProvider.get(), authRepositoryProvider.get());
  }

  public static S3MediaPreviewCommandFactory_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new S3MediaPreviewCommandFactory_Factory(okHttpClientProvider, objectMapperProvider, authRepositoryProvider);
  }

  public static S3MediaPreviewCommandFactory newInstance(OkHttpClient okHttpClient,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    return new S3MediaPreviewCommandFactory(okHttpClient, objectMapper, authRepository);
  }
}
