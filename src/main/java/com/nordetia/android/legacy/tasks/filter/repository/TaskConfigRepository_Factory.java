/*
 * Supplies TaskConfigRepository instances for dependency injection from four providers: the task
 * configuration DAO, the global data repository, a Scheduler and the filter UI data factory.
 * create stores the providers, and get resolves each of them on every call. newInstance passes the
 * resolved values to the repository constructor in that same order.
 */
package com.nordetia.android.legacy.tasks.filter.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.tasks.filter.repository.db.TaskConfigDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TaskConfigRepository_Factory implements Factory<TaskConfigRepository> {
  private final Provider<TaskConfigDao> configDaoProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<TaskFilterUIDataFactory> filterUIDataFactoryProvider;

  public TaskConfigRepository_Factory(Provider<TaskConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<TaskFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.configDaoProvider = configDaoProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public TaskConfigRepository get() {
    // The providers are resolved left to right on every call, so each call yields a new
    // repository. Any sharing of the DAO, scheduler or other dependencies comes from the
    // providers' own scoping.
    return newInstance(configDaoProvider.get(), globalDataRepositoryProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static TaskConfigRepository_Factory create(Provider<TaskConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<TaskFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new TaskConfigRepository_Factory(configDaoProvider, globalDataRepositoryProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  /**
   * Code that already holds all four dependencies can call this directly, skipping the providers.
   * The argument order must match the constructor: DAO, global data repository, scheduler, UI data
   * factory.
   */
  public static TaskConfigRepository newInstance(TaskConfigDao configDao,
      GlobalDataRepository globalDataRepository, Scheduler ioScheduler,
      TaskFilterUIDataFactory filterUIDataFactory) {
    return new TaskConfigRepository(configDao, globalDataRepository, ioScheduler, filterUIDataFactory);
  }
}
