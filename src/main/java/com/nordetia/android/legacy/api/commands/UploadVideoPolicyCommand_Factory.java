/*
 * Dagger factory that keeps providers for the HTTP client, the object mapper and the auth
 * repository, and builds a new UploadVideoPolicyCommand from their current values on each get.
 * create wraps the three providers, and newInstance calls the injected constructor directly.
 * Neither path sets a customer id.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UploadVideoPolicyCommand_Factory implements Factory<UploadVideoPolicyCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UploadVideoPolicyCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UploadVideoPolicyCommand get() {
    // Each call asks every provider again, so whether the client, mapper or repository are shared
    // depends on how those providers are scoped. The command itself is never cached here.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static UploadVideoPolicyCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new UploadVideoPolicyCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static UploadVideoPolicyCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new UploadVideoPolicyCommand(client, mapper, authRepository);
  }
}
