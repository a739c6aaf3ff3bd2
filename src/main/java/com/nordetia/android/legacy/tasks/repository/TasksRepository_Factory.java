/*
 * Builds TasksRepository objects for injection. get() fetches a TaskConfigRepository from the
 * stored provider and forwards it to newInstance, creating a new repository on each call. create()
 * wraps a provider in a factory.
 */
package com.nordetia.android.legacy.tasks.repository;

import com.nordetia.android.legacy.tasks.filter.repository.TaskConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksRepository_Factory implements Factory<TasksRepository> {
  /**
   * The provider is stored instead of a resolved repository, so the lookup waits until get() runs.
   */
  private final Provider<TaskConfigRepository> configRepositoryProvider;

  public TasksRepository_Factory(Provider<TaskConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public TasksRepository get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static TasksRepository_Factory create(
      Provider<TaskConfigRepository> configRepositoryProvider) {
    return new TasksRepository_Factory(configRepositoryProvider);
  }

  /**
   * Lets callers build a repository from a config repository they already hold, without going
   * through a provider.
   */
  public static TasksRepository newInstance(TaskConfigRepository configRepository) {
    return new TasksRepository(configRepository);
  }
}
