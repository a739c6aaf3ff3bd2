/*
 * Hands S3MediaPreviewCommand instances to Dagger through the injection constructor. It keeps
 * providers for the client, mapper and auth repository and reads each one on every get(). The
 * commands it returns have no customer id or media key yet, so callers must set these before
 * sending.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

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
    // Each call makes a new command; its id and key start unset.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Wraps the providers in a new factory; it is equivalent to the constructor.
   */
  public static S3MediaPreviewCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new S3MediaPreviewCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Calls the injection constructor, not the Context-based one.
   */
  public static S3MediaPreviewCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new S3MediaPreviewCommand(client, mapper, authRepository);
  }
}
