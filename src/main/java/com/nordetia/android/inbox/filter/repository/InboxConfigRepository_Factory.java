/*
 * Builds InboxConfigRepository instances for the dependency graph from nine providers. The graph
 * calls create once with the providers and keeps the factory; whenever a repository is needed it
 * calls get, which pulls one value from each provider at that moment and hands them to
 * newInstance, which runs the constructor. The factory keeps no repository itself, so whether
 * repeated get calls share one repository depends on how the graph wraps this factory, for example
 * in a scoped provider.
 */
package com.nordetia.android.inbox.filter.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository;
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.inbox.filter.repository.db.InboxConfigDao;
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewRepository;
import com.nordetia.android.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * As a Factory it is also a javax.inject.Provider, so it can be passed to other factories that
 * need an InboxConfigRepository.
 */
public final class InboxConfigRepository_Factory implements Factory<InboxConfigRepository> {
  /**
   * Providers are kept unresolved; none is called before get, so building the factory creates no
   * DAO or repository.
   */
  private final Provider<InboxConfigDao> configDaoProvider;

  private final Provider<InboxFilterUIDataFactory> filterUIDataFactoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<BrandKeywordRepository> brandKeywordRepositoryProvider;

  private final Provider<SavedViewRepository> savedViewRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * This type carries no qualifier, so which Scheduler arrives is decided where the graph binds
   * it.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public InboxConfigRepository_Factory(
      Provider<InboxConfigDao> configDaoProvider,
      Provider<InboxFilterUIDataFactory> filterUIDataFactoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<SavedViewRepository> savedViewRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // References are stored without null checks; a null provider only fails, with a
    // NullPointerException, when get calls it.
    this.configDaoProvider = configDaoProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.brandKeywordRepositoryProvider = brandKeywordRepositoryProvider;
    this.savedViewRepositoryProvider = savedViewRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public InboxConfigRepository get() {
    // Every call resolves all nine providers again in parameter order; an unscoped provider
    // therefore yields a new dependency per repository, and if any provider throws, no repository
    // is built and the exception propagates.
    return newInstance(configDaoProvider.get(), filterUIDataFactoryProvider.get(), networksRepositoryProvider.get(), tagsRepositoryProvider.get(), brandKeywordRepositoryProvider.get(), savedViewRepositoryProvider.get(), globalDataRepositoryProvider.get(), featureFlagRepositoryProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Does the same as the public constructor; the graph uses it to create the factory.
   */
  public static InboxConfigRepository_Factory create(
      Provider<InboxConfigDao> configDaoProvider,
      Provider<InboxFilterUIDataFactory> filterUIDataFactoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<SavedViewRepository> savedViewRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new InboxConfigRepository_Factory(configDaoProvider, filterUIDataFactoryProvider, networksRepositoryProvider, tagsRepositoryProvider, brandKeywordRepositoryProvider, savedViewRepositoryProvider, globalDataRepositoryProvider, featureFlagRepositoryProvider, ioSchedulerProvider);
  }

  /**
   * Skips providers entirely, so callers with ready-made dependencies can build a repository
   * directly; arguments follow the constructor's order.
   */
  public static InboxConfigRepository newInstance(InboxConfigDao configDao,
      InboxFilterUIDataFactory filterUIDataFactory, NetworksRepository networksRepository,
      TagsRepository tagsRepository, BrandKeywordRepository brandKeywordRepository,
      SavedViewRepository savedViewRepository, GlobalDataRepository globalDataRepository,
      FeatureFlagRepository featureFlagRepository, Scheduler ioScheduler) {
    return new InboxConfigRepository(configDao, filterUIDataFactory, networksRepository, tagsRepository, brandKeywordRepository, savedViewRepository, globalDataRepository, featureFlagRepository, ioScheduler);
  }
}
