/*
 * Creates SentConfigRepository objects for Dagger from five providers: SentConfigDao,
 * NetworksRepository, GlobalDataRepository, an RxJava Scheduler and SentFilterUIDataFactory.
 * create stores the providers, get resolves each one, and newInstance passes them to the
 * constructor in that fixed order. Every get builds a new repository.
 */
package com.nordetia.android.publishing.sent.filter.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.publishing.sent.filter.repository.db.SentConfigDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentConfigRepository_Factory implements Factory<SentConfigRepository> {
  private final Provider<SentConfigDao> configDaoProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  // Whatever Scheduler the graph binds for this type is passed straight on; the factory applies no
  // check of its own.
  private final Provider<Scheduler> ioSchedulerProvider;

  // SentFilterUIDataFactory is itself built by a factory that needs Android Resources, so that
  // binding must exist for this one to resolve.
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
    // All five providers are resolved on every call, in constructor order. A failure in any of
    // them stops construction before a repository exists.
    return newInstance(configDaoProvider.get(), networksRepositoryProvider.get(), globalDataRepositoryProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static SentConfigRepository_Factory create(Provider<SentConfigDao> configDaoProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<SentFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new SentConfigRepository_Factory(configDaoProvider, networksRepositoryProvider, globalDataRepositoryProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  // Argument order must match the SentConfigRepository constructor, so a change to that
  // constructor means updating this method and create together.
  public static SentConfigRepository newInstance(SentConfigDao configDao,
      NetworksRepository networksRepository, GlobalDataRepository globalDataRepository,
      Scheduler ioScheduler, SentFilterUIDataFactory filterUIDataFactory) {
    return new SentConfigRepository(configDao, networksRepository, globalDataRepository, ioScheduler, filterUIDataFactory);
  }
}
