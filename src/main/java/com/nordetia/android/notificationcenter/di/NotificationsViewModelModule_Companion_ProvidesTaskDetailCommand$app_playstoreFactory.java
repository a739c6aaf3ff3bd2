/*
 * Supplies the TaskDetailActionCommand by delegating to
 * NotificationsViewModelModule.Companion.providesTaskDetailCommand$app_playstore. Three providers
 * are held from construction and resolved only inside get(). Their values are passed, as client,
 * mapper, then auth repository, to a static helper that calls the module method. That helper
 * rejects a null result.
 */
package com.nordetia.android.notificationcenter.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.tasks.api.TaskDetailActionCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NotificationsViewModelModule_Companion_ProvidesTaskDetailCommand$app_playstoreFactory implements Factory<TaskDetailActionCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationsViewModelModule_Companion_ProvidesTaskDetailCommand$app_playstoreFactory(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TaskDetailActionCommand get() {
    // Each call resolves the providers and invokes the module method anew, so a new command may
    // come back every time.
    return providesTaskDetailCommand$app_playstore(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Builds the same factory the constructor would. It takes the providers in the order get()
   * resolves them.
   */
  public static NotificationsViewModelModule_Companion_ProvidesTaskDetailCommand$app_playstoreFactory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationsViewModelModule_Companion_ProvidesTaskDetailCommand$app_playstoreFactory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Lets the command be built from ready values, bypassing the providers.
   */
  public static TaskDetailActionCommand providesTaskDetailCommand$app_playstore(OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    // A null from the module method ends here with a NullPointerException rather than reaching a
    // caller.
    return Preconditions.checkNotNullFromProvides(NotificationsViewModelModule.Companion.providesTaskDetailCommand$app_playstore(client, mapper, authRepository));
  }
}
