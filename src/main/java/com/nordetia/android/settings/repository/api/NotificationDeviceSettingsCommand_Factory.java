/*
 * Creates NotificationDeviceSettingsCommand objects from an OkHttpClient, a Jackson ObjectMapper
 * and an AuthRepository, each reached through a Provider. create builds the factory, get()
 * resolves the three providers at call time and forwards their values to newInstance, and
 * newInstance invokes the constructor directly.
 */
package com.nordetia.android.settings.repository.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NotificationDeviceSettingsCommand_Factory implements Factory<NotificationDeviceSettingsCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationDeviceSettingsCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NotificationDeviceSettingsCommand get() {
    // The providers are read in constructor order on every call. Because newInstance uses new,
    // each call yields a new command object, while the client, mapper and repository are whatever
    // the providers return at that moment.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static NotificationDeviceSettingsCommand_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationDeviceSettingsCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static NotificationDeviceSettingsCommand newInstance(OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    return new NotificationDeviceSettingsCommand(client, mapper, authRepository);
  }
}
