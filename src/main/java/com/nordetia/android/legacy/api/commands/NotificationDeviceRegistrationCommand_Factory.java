/*
 * Hands NotificationDeviceRegistrationCommand instances to Dagger. It keeps providers for the HTTP
 * client, JSON mapper and auth repository. Each get() reads all three and passes them to the
 * command's injected constructor, so every call returns a new command. Static helpers let callers
 * build either the factory or a command directly.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NotificationDeviceRegistrationCommand_Factory
    implements Factory<NotificationDeviceRegistrationCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationDeviceRegistrationCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NotificationDeviceRegistrationCommand get() {
    // The providers are read in the constructor's parameter order: client, mapper, then
    // repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Wraps the three providers in a new factory; it is equivalent to calling the constructor.
   */
  public static NotificationDeviceRegistrationCommand_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationDeviceRegistrationCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Builds a command from ready values without going through any provider.
   */
  public static NotificationDeviceRegistrationCommand newInstance(OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    return new NotificationDeviceRegistrationCommand(client, mapper, authRepository);
  }
}
