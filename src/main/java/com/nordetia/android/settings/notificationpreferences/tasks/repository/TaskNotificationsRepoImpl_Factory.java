/*
 * Builds TaskNotificationsRepoImpl objects from a SettingsRepository provider. get() asks the
 * provider for a repository and passes it to newInstance, which calls the constructor, so every
 * get() call yields a new repository object. create wraps a provider in this factory, and
 * newInstance lets code that already holds a SettingsRepository build one directly.
 */
package com.nordetia.android.settings.notificationpreferences.tasks.repository;

import com.nordetia.android.settings.repository.SettingsRepository;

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

  public static TaskNotificationsRepoImpl newInstance(SettingsRepository settingsRepository) {
    return new TaskNotificationsRepoImpl(settingsRepository);
  }
}
