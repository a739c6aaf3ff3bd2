/*
 * Builds SentConfigRepository objects by taking one value from each of five Providers and passing
 * them in a fixed order to the repository constructor. The Providers are stored when the factory
 * is created. Every get() call asks each Provider again, so whether repositories share
 * dependencies depends on how those Providers are scoped.
 */
package com.nordetia.android.legacy.publishing.sent.filter.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.publishing.sent.filter.repository.db.SentConfigDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentConfigRepository_Factory implements Factory<SentConfigRepository> {
  // The five provider fields are set once in the constructor and read on every get(). The factory
  // keeps no other state.
  private final Provider<SentConfigDao> configDaoProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<SentFilterUIDataFactory> filterUIDataFactoryProvider;

  public SentConfigRepository_Factory(Provider<SentConfigDao> configDaoProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<SentFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.configDaoProvider = configDaoProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public SentConfigRepository get() {
    // The arguments must stay in the same order as the SentConfigRepository constructor: DAO,
    // networks repository, global data repository, IO scheduler, then UI data factory. Each call
    // returns a new repository, and nothing here caches it.
    return newInstance(configDaoProvider.get(), networksRepositoryProvider.get(), globalDataRepositoryProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  // create only wraps the constructor. newInstance builds a repository from values that are
  // already resolved, with no Provider involved.
  public static SentConfigRepository_Factory create(Provider<SentConfigDao> configDaoProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<SentFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new SentConfigRepository_Factory(configDaoProvider, networksRepositoryProvider, globalDataRepositoryProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  public static SentConfigRepository newInstance(SentConfigDao configDao,
      NetworksRepository networksRepository, GlobalDataRepository globalDataRepository,
      Scheduler ioScheduler, SentFilterUIDataFactory filterUIDataFactory) {
    return new SentConfigRepository(configDao, networksRepository, globalDataRepository, ioScheduler, filterUIDataFactory);
  }
}
