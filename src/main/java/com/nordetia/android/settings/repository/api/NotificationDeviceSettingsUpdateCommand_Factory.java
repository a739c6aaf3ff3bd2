/*
 * Works the same way as the NotificationDeviceSettingsCommand factory, but for
 * NotificationDeviceSettingsUpdateCommand. It stores Providers for an OkHttpClient, a Jackson
 * ObjectMapper and an AuthRepository and resolves them only when get() is called. create wraps the
 * providers, get() fetches one value from each and passes them to newInstance, and newInstance
 * calls the constructor.
 */
package com.nordetia.android.settings.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NotificationDeviceSettingsUpdateCommand_Factory implements Factory<NotificationDeviceSettingsUpdateCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationDeviceSettingsUpdateCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NotificationDeviceSettingsUpdateCommand get() {
    // Because newInstance uses new, each call returns a distinct update command. A provider that
    // throws here stops construction before the command exists.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static NotificationDeviceSettingsUpdateCommand_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationDeviceSettingsUpdateCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static NotificationDeviceSettingsUpdateCommand newInstance(OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    return new NotificationDeviceSettingsUpdateCommand(client, mapper, authRepository);
  }
}
