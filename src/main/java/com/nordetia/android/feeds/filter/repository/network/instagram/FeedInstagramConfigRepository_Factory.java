/*
 * Assembles FeedInstagramConfigRepository from five dependencies: the feed config DAO, the brand
 * keyword repository, the global data repository, an RxJava Scheduler and the Instagram filter UI
 * data factory. Providers are stored at construction and read only inside get(), so no dependency
 * is requested until a repository is. get() resolves all five and passes them to newInstance(),
 * which calls the constructor, so every call yields a fresh repository.
 */
package com.nordetia.android.feeds.filter.repository.network.instagram;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.feeds.filter.repository.db.FeedConfigDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedInstagramConfigRepository_Factory implements Factory<FeedInstagramConfigRepository> {
  private final Provider<FeedConfigDao> configDaoProvider;

  private final Provider<BrandKeywordRepository> brandKeywordRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  // Typed only as Scheduler, and nothing in this class checks which scheduler it supplies.
  // newInstance() passes it on as the ioScheduler argument.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<FeedFilterInstagramUIDataFactory> filterUIDataFactoryProvider;

  public FeedInstagramConfigRepository_Factory(
      Provider<FeedConfigDao> configDaoProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<FeedFilterInstagramUIDataFactory> filterUIDataFactoryProvider) {
    this.configDaoProvider = configDaoProvider;
    this.brandKeywordRepositoryProvider = brandKeywordRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public FeedInstagramConfigRepository get() {
    // Argument order matches newInstance() and the repository constructor: DAO, brand keywords,
    // global data, scheduler, UI data factory.
    return newInstance(configDaoProvider.get(), brandKeywordRepositoryProvider.get(), globalDataRepositoryProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static FeedInstagramConfigRepository_Factory create(
      Provider<FeedConfigDao> configDaoProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<FeedFilterInstagramUIDataFactory> filterUIDataFactoryProvider) {
    return new FeedInstagramConfigRepository_Factory(configDaoProvider, brandKeywordRepositoryProvider, globalDataRepositoryProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  // Lets a caller construct the repository from ready objects, such as a chosen Scheduler, without
  // going through providers.
  public static FeedInstagramConfigRepository newInstance(FeedConfigDao configDao,
      BrandKeywordRepository brandKeywordRepository, GlobalDataRepository globalDataRepository,
      Scheduler ioScheduler, FeedFilterInstagramUIDataFactory filterUIDataFactory) {
    return new FeedInstagramConfigRepository(configDao, brandKeywordRepository, globalDataRepository, ioScheduler, filterUIDataFactory);
  }
}
