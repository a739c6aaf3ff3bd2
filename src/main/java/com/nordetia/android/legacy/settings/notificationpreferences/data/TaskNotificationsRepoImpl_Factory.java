/*
 * Dagger Factory for TaskNotificationsRepoImpl. get() obtains a SettingsRepository from the stored
 * provider and builds a new repository object around it, so each get() yields a new instance
 * unless the binding that uses this factory caches it.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data;

import com.nordetia.android.legacy.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskNotificationsRepoImpl_Factory implements Factory<TaskNotificationsRepoImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public TaskNotificationsRepoImpl_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public TaskNotificationsRepoImpl get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static TaskNotificationsRepoImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new TaskNotificationsRepoImpl_Factory(settingsRepositoryProvider);
  }

  /**
   * Takes an already resolved SettingsRepository and does not go through any provider.
   */
  public static TaskNotificationsRepoImpl newInstance(SettingsRepository settingsRepository) {
    return new TaskNotificationsRepoImpl(settingsRepository);
  }
}
