/*
 * Supplies the publishing ActionCommand by delegating to
 * NotificationsViewModelModule.Companion.providesPublishingActionCommand$app_playstore. The
 * constructor only stores three providers. Nothing is built until get() runs, which resolves the
 * OkHttpClient, ObjectMapper and AuthRepository and passes them, in that order, to the static
 * helper. The helper also turns a null result from the module method into an error.
 */
package com.nordetia.android.notificationcenter.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.ActionCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NotificationsViewModelModule_Companion_ProvidesPublishingActionCommand$app_playstoreFactory implements Factory<ActionCommand<?>> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationsViewModelModule_Companion_ProvidesPublishingActionCommand$app_playstoreFactory(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ActionCommand<?> get() {
    // Nothing is cached here: every get() resolves all three providers and calls the module method
    // again.
    return providesPublishingActionCommand$app_playstore(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, with the providers in the same order.
   */
  public static NotificationsViewModelModule_Companion_ProvidesPublishingActionCommand$app_playstoreFactory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationsViewModelModule_Companion_ProvidesPublishingActionCommand$app_playstoreFactory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Callable without providers when the three values are already at hand.
   */
  public static ActionCommand<?> providesPublishingActionCommand$app_playstore(OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null command.
    return Preconditions.checkNotNullFromProvides(NotificationsViewModelModule.Companion.providesPublishingActionCommand$app_playstore(client, mapper, authRepository));
  }
}
