/*
 * Supplies BulkNotificationSettingsCommand instances for Dagger. It holds one provider per
 * constructor argument, and on each get it asks every provider for a value and calls the
 * constructor, so each request yields a new command rather than a shared one.
 */
package com.nordetia.android.onboarding.networking;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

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
    // Values are fetched in constructor order: client, mapper, then auth repository.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static BulkNotificationSettingsCommand_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new BulkNotificationSettingsCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Builds the command straight from dependencies already in hand, skipping the providers; get
   * delegates here.
   */
  public static BulkNotificationSettingsCommand newInstance(OkHttpClient okHttpClient,
      ObjectMapper objectMapper, AuthRepository repository) {
    return new BulkNotificationSettingsCommand(okHttpClient, objectMapper, repository);
  }
}
