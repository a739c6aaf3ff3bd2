/*
 * Builds TasksViewModel objects from three providers: TasksRepository, TaskConfigRepository and
 * GlobalDataRepository. get() resolves all three and passes them to newInstance, returning a new
 * view model each time. create() wraps the providers, and newInstance builds directly from
 * existing repositories.
 */
package com.nordetia.android.legacy.tasks.viewmodel;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.tasks.filter.repository.TaskConfigRepository;
import com.nordetia.android.legacy.tasks.repository.TasksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksViewModel_Factory implements Factory<TasksViewModel> {
  /**
   * This provider supplies the TasksRepository; TasksRepository_Factory builds that repository
   * from a TaskConfigRepository of its own.
   */
  private final Provider<TasksRepository> repositoryProvider;

  /**
   * A TaskConfigRepository reaches the view model directly through this provider, besides any it
   * gets through TasksRepository.
   */
  private final Provider<TaskConfigRepository> configRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public TasksViewModel_Factory(Provider<TasksRepository> repositoryProvider,
      Provider<TaskConfigRepository> configRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    // The constructor only stores the three providers and resolves none of them, so no repository
    // is created until get() runs.
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public TasksViewModel get() {
    // The providers are resolved left to right, repository, then config, then global data,
    // matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get(), globalDataRepositoryProvider.get());
  }

  public static TasksViewModel_Factory create(Provider<TasksRepository> repositoryProvider,
      Provider<TaskConfigRepository> configRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new TasksViewModel_Factory(repositoryProvider, configRepositoryProvider, globalDataRepositoryProvider);
  }

  /**
   * Lets callers build the view model from repositories they already hold, without providers.
   */
  public static TasksViewModel newInstance(TasksRepository repository,
      TaskConfigRepository configRepository, GlobalDataRepository globalDataRepository) {
    return new TasksViewModel(repository, configRepository, globalDataRepository);
  }
}
