/*
 * Supplies TaskUseCase instances for dependency injection. create wraps a repository provider into
 * a factory, and get resolves that provider and passes the result through newInstance.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain;

import com.nordetia.android.legacy.settings.notificationpreferences.data.TaskNotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskUseCase_Factory implements Factory<TaskUseCase> {
  private final Provider<TaskNotificationsRepository> taskNotificationsRepositoryProvider;

  public TaskUseCase_Factory(
      Provider<TaskNotificationsRepository> taskNotificationsRepositoryProvider) {
    this.taskNotificationsRepositoryProvider = taskNotificationsRepositoryProvider;
  }

  @Override
  public TaskUseCase get() {
    // The provider is queried on each call. Whether use cases share one repository instance
    // therefore depends on how that provider is scoped, not on this factory.
    return newInstance(taskNotificationsRepositoryProvider.get());
  }

  public static TaskUseCase_Factory create(
      Provider<TaskNotificationsRepository> taskNotificationsRepositoryProvider) {
    return new TaskUseCase_Factory(taskNotificationsRepositoryProvider);
  }

  public static TaskUseCase newInstance(TaskNotificationsRepository taskNotificationsRepository) {
    return new TaskUseCase(taskNotificationsRepository);
  }
}
