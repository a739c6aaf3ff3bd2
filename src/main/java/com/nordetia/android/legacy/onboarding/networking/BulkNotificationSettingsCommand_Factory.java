/*
 * Builds BulkNotificationSettingsCommand instances for Dagger from three providers: the HTTP
 * client, the JSON mapper and the auth repository. The providers are stored at construction and
 * resolved again on every get(), which then calls the constructor. As a result, each injection
 * receives a new command with its own setter state.
 */
package com.nordetia.android.legacy.onboarding.networking;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BulkNotificationSettingsCommand_Factory implements Factory<BulkNotificationSettingsCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public BulkNotificationSettingsCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public BulkNotificationSettingsCommand get() {
    // The provider order here must match the constructor's parameter order: client, mapper, then
    // auth repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static BulkNotificationSettingsCommand_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new BulkNotificationSettingsCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  // Builds a command directly from dependencies that are already resolved, without going through
  // any providers.
  public static BulkNotificationSettingsCommand newInstance(OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    return new BulkNotificationSettingsCommand(client, mapper, authRepository);
  }
}
