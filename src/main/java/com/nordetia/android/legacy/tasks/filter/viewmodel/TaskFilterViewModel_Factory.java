/*
 * Builds TaskFilterViewModel objects for dependency injection. get() asks the stored provider for
 * a TaskConfigRepository and passes it to newInstance, so each call returns a new view model.
 * create() wraps a provider in a factory, and newInstance lets callers construct directly from an
 * existing repository.
 */
package com.nordetia.android.legacy.tasks.filter.viewmodel;

import com.nordetia.android.legacy.tasks.filter.repository.TaskConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFilterViewModel_Factory implements Factory<TaskFilterViewModel> {
  private final Provider<TaskConfigRepository> repositoryProvider;

  public TaskFilterViewModel_Factory(Provider<TaskConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskFilterViewModel get() {
    // The provider is queried on every call, not once in the constructor, so each view model gets
    // whatever instance the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static TaskFilterViewModel_Factory create(
      Provider<TaskConfigRepository> repositoryProvider) {
    return new TaskFilterViewModel_Factory(repositoryProvider);
  }

  public static TaskFilterViewModel newInstance(TaskConfigRepository repository) {
    return new TaskFilterViewModel(repository);
  }
}
