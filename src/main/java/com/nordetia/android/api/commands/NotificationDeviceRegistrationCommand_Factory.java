/*
 * Creates NotificationDeviceRegistrationCommand objects from three providers. create only stores
 * the providers. get resolves the client, mapper and auth repository and passes them to
 * newInstance, which calls the injectable constructor. The token and device id are not set here,
 * so whoever receives the command must call setDeviceToken, and setDeviceId if an id is known,
 * before it runs.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationDeviceRegistrationCommand_Factory implements Factory<NotificationDeviceRegistrationCommand> {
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
    // Resolving all three providers here means a provider that fails makes get throw before any
    // command exists.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static NotificationDeviceRegistrationCommand_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationDeviceRegistrationCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static NotificationDeviceRegistrationCommand newInstance(OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    return new NotificationDeviceRegistrationCommand(client, mapper, authRepository);
  }
}
