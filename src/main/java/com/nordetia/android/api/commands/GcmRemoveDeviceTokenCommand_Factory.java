package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A Dagger factory for GcmRemoveDeviceTokenCommand. It keeps a provider for each argument of the
 * injected constructor and builds a new command on each get(). No instance is kept between calls.
 * The device token still has to be set on each command that get() returns.
 */
public final class GcmRemoveDeviceTokenCommand_Factory
    implements Factory<GcmRemoveDeviceTokenCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public GcmRemoveDeviceTokenCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GcmRemoveDeviceTokenCommand get() {
    // The providers are read in the constructor's order: client, mapper, then auth repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * create only wraps the providers. No provider is called until get().
   */
  public static GcmRemoveDeviceTokenCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new GcmRemoveDeviceTokenCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static GcmRemoveDeviceTokenCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new GcmRemoveDeviceTokenCommand(client, mapper, authRepository);
  }
}
