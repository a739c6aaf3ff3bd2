/*
 * Supplies TaskConfigRepository objects for Dagger, wiring in a TaskConfigDao, a
 * GlobalDataRepository, an RxJava Scheduler and a TaskFilterUIDataFactory. The create method
 * stores the four providers. The get method pulls one value from each provider and passes them, in
 * constructor order, to newInstance, which builds the repository.
 */
package com.nordetia.android.tasks.filter.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.tasks.filter.repository.db.TaskConfigDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskConfigRepository_Factory implements Factory<TaskConfigRepository> {
  private final Provider<TaskConfigDao> configDaoProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  // Only the Scheduler type appears here. If the graph offers more than one Scheduler, the one
  // used is decided by the component that calls create, not by this class.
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
    // A new repository is built on every call, and the providers are asked again each time. Any
    // single shared repository or DAO therefore comes from scoping in the component, not from this
    // factory.
    return newInstance(configDaoProvider.get(), globalDataRepositoryProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static TaskConfigRepository_Factory create(Provider<TaskConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<TaskFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new TaskConfigRepository_Factory(configDaoProvider, globalDataRepositoryProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  public static TaskConfigRepository newInstance(TaskConfigDao configDao,
      GlobalDataRepository globalDataRepository, Scheduler ioScheduler,
      TaskFilterUIDataFactory filterUIDataFactory) {
    return new TaskConfigRepository(configDao, globalDataRepository, ioScheduler, filterUIDataFactory);
  }
}
