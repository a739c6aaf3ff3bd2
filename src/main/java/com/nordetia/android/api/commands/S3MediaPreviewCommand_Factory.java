/*
 * Dagger factory for S3MediaPreviewCommand that holds one provider each for the HTTP client, the
 * JSON mapper and the auth repository. get() asks every provider for a value at the time of the
 * call and passes them to the injectable constructor through newInstance. create only wraps the
 * providers and builds nothing until get() runs.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class S3MediaPreviewCommand_Factory implements Factory<S3MediaPreviewCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public S3MediaPreviewCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public S3MediaPreviewCommand get() {
    // Each call builds a new command, so setter state is never shared between callers that inject
    // it.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static S3MediaPreviewCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new S3MediaPreviewCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Builds a command directly from ready values without going through any provider.
   */
  public static S3MediaPreviewCommand newInstance(OkHttpClient c, ObjectMapper m,
      AuthRepository authRepository) {
    return new S3MediaPreviewCommand(c, m, authRepository);
  }
}
