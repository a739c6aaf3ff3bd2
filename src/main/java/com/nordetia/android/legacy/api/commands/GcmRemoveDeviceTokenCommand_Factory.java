/*
 * Dagger factory for GcmRemoveDeviceTokenCommand. It keeps three providers and, on each get,
 * resolves them and hands the instances to newInstance, which invokes the injectable constructor.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GcmRemoveDeviceTokenCommand_Factory implements Factory<GcmRemoveDeviceTokenCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Only keeps references; the providers are not called during construction.
   */
  public GcmRemoveDeviceTokenCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GcmRemoveDeviceTokenCommand get() {
    // A new command is made per call, so a device token set on one instance does not carry over to
    // the next.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor with these three providers.
   */
  public static GcmRemoveDeviceTokenCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new GcmRemoveDeviceTokenCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Creates the command straight from concrete instances, bypassing the providers.
   */
  public static GcmRemoveDeviceTokenCommand newInstance(OkHttpClient client,
      ObjectMapper objectMapper, AuthRepository authRepository) {
    return new GcmRemoveDeviceTokenCommand(client, objectMapper, authRepository);
  }
}
