/*
 * Produces FeedInstagramConfigRepository objects from four dependencies: the feed config DAO, the
 * brand keyword repository, the global data repository and the Instagram filter UI data factory.
 * Each dependency is kept behind a Provider and resolved only when get() runs, and the values then
 * go through newInstance in the same order as the constructor parameters.
 * FeedFilterInstagramUIDataFactory_Factory implements the Provider type expected for the last
 * argument, so it can be passed here to chain the two.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.instagram;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.legacy.feeds.filter.repository.db.FeedConfigDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedInstagramConfigRepository_Factory implements Factory<FeedInstagramConfigRepository> {
  private final Provider<FeedConfigDao> configDaoProvider;

  private final Provider<BrandKeywordRepository> brandKeywordRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<FeedFilterInstagramUIDataFactory> filterUIDataFactoryProvider;

  public FeedInstagramConfigRepository_Factory(Provider<FeedConfigDao> configDaoProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FeedFilterInstagramUIDataFactory> filterUIDataFactoryProvider) {
    this.configDaoProvider = configDaoProvider;
    this.brandKeywordRepositoryProvider = brandKeywordRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public FeedInstagramConfigRepository get() {
    // Arguments are resolved left to right, DAO first, and any exception thrown by a provider
    // escapes get() before the repository is constructed.
    return newInstance(configDaoProvider.get(), brandKeywordRepositoryProvider.get(), globalDataRepositoryProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static FeedInstagramConfigRepository_Factory create(
      Provider<FeedConfigDao> configDaoProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FeedFilterInstagramUIDataFactory> filterUIDataFactoryProvider) {
    return new FeedInstagramConfigRepository_Factory(configDaoProvider, brandKeywordRepositoryProvider, globalDataRepositoryProvider, filterUIDataFactoryProvider);
  }

  /**
   * Parameter order matches the constructor exactly, and all four types differ, so a mismatched
   * call fails to compile rather than passing a dependency to the wrong slot.
   */
  public static FeedInstagramConfigRepository newInstance(FeedConfigDao configDao,
      BrandKeywordRepository brandKeywordRepository, GlobalDataRepository globalDataRepository,
      FeedFilterInstagramUIDataFactory filterUIDataFactory) {
    return new FeedInstagramConfigRepository(configDao, brandKeywordRepository, globalDataRepository, filterUIDataFactory);
  }
}
