/*
 * Builds an ActionCommand from an OkHttpClient, an ObjectMapper and an AuthRepository by passing
 * them to providesPublishingActionCommand$app_playstore on NotificationsViewModelModule. Unlike
 * the other factories here it has dependencies, so it stores three providers and has no singleton
 * holder. On each get() it pulls one instance from each provider, then calls the null-checking
 * static helper.
 */
package com.nordetia.android.notificationcenter.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NotificationsViewModelModule_ProvidesPublishingActionCommand$app_playstoreFactory implements Factory<ActionCommand<?>> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationsViewModelModule_ProvidesPublishingActionCommand$app_playstoreFactory(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ActionCommand<?> get() {
    // The three providers are asked in argument order each time; if one of them throws, the call
    // stops before the module method runs.
    return providesPublishingActionCommand$app_playstore(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static NotificationsViewModelModule_ProvidesPublishingActionCommand$app_playstoreFactory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // Allocates a new factory on every call, since each factory is tied to its own three
    // providers.
    return new NotificationsViewModelModule_ProvidesPublishingActionCommand$app_playstoreFactory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static ActionCommand<?> providesPublishingActionCommand$app_playstore(
      OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
    return Preconditions.checkNotNull(NotificationsViewModelModule.providesPublishingActionCommand$app_playstore(client, mapper, authRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
