/*
 * Supplies TaskDetailActionCommand objects by holding providers for an OkHttpClient, a Jackson
 * ObjectMapper and an AuthRepository. get() pulls one value from each provider and passes them to
 * the static helper. The helper calls NotificationsViewModelModule.INSTANCE and rejects a null
 * result. create() and the static helper let callers build the factory or the command without the
 * constructor or a Provider.
 */
package com.nordetia.android.notificationcenter.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.tasks.api.TaskDetailActionCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsViewModelModule_ProvidesTaskDetailCommand$app_playstoreFactory implements Factory<TaskDetailActionCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationsViewModelModule_ProvidesTaskDetailCommand$app_playstoreFactory(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TaskDetailActionCommand get() {
    // Nothing is cached here: every call asks all three providers again, left to right, and makes
    // a fresh module call.
    return providesTaskDetailCommand$app_playstore(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static NotificationsViewModelModule_ProvidesTaskDetailCommand$app_playstoreFactory create(
      Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationsViewModelModule_ProvidesTaskDetailCommand$app_playstoreFactory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static TaskDetailActionCommand providesTaskDetailCommand$app_playstore(OkHttpClient client,
      ObjectMapper mapper, AuthRepository authRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(NotificationsViewModelModule.INSTANCE.providesTaskDetailCommand$app_playstore(client, mapper, authRepository));
  }
}
