/*
 * Supplies QueueConfigRepository instances from five providers: the config DAO, the networks and
 * global data repositories, a Scheduler and the UI data factory. get resolves every provider on
 * each call and passes the values to newInstance, which calls the constructor. create only stores
 * the providers and defers all lookups until get.
 */
package com.nordetia.android.publishing.queue.filter.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.publishing.queue.filter.repository.db.QueueConfigDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class QueueConfigRepository_Factory implements Factory<QueueConfigRepository> {
  private final Provider<QueueConfigDao> configDaoProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Whatever Scheduler is bound in the graph is passed on unchanged; this factory does not choose
   * it.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<QueueFilterUIDataFactory> filterUIDataFactoryProvider;

  public QueueConfigRepository_Factory(Provider<QueueConfigDao> configDaoProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<QueueFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.configDaoProvider = configDaoProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public QueueConfigRepository get() {
    // Each call yields a new repository, and the DAO it receives depends on how the DAO binding is
    // scoped.
    return newInstance(configDaoProvider.get(), networksRepositoryProvider.get(), globalDataRepositoryProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static QueueConfigRepository_Factory create(
      Provider<QueueConfigDao> configDaoProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<QueueFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new QueueConfigRepository_Factory(configDaoProvider, networksRepositoryProvider, globalDataRepositoryProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  /**
   * Builds the repository directly from ready values; the argument order must match the
   * QueueConfigRepository constructor.
   */
  public static QueueConfigRepository newInstance(QueueConfigDao configDao,
      NetworksRepository networksRepository, GlobalDataRepository globalDataRepository,
      Scheduler ioScheduler, QueueFilterUIDataFactory filterUIDataFactory) {
    return new QueueConfigRepository(configDao, networksRepository, globalDataRepository, ioScheduler, filterUIDataFactory);
  }
}
