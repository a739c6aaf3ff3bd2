/*
 * Supplies DraftConfigRepository objects to Dagger from six providers: the draft-config DAO,
 * network, team and global data repositories, an I/O scheduler and the filter UI data factory. get
 * reads every provider and hands the values to newInstance in constructor order, and create only
 * stores the providers. Each get builds a new repository, so any sharing between repositories
 * depends on how the providers are scoped, not on this class. The static newInstance also lets
 * code that already holds the six dependencies build a repository without providers.
 */
package com.nordetia.android.publishing.draft.filter.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.data.repository.team.TeamRepository;
import com.nordetia.android.publishing.draft.filter.repository.db.DraftConfigDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DraftConfigRepository_Factory implements Factory<DraftConfigRepository> {
  private final Provider<DraftConfigDao> configDaoProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * A plain Scheduler provider; which scheduler arrives here depends on how the binding that
   * satisfies it is set up.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Supplies the DraftFilterUIDataFactory that the repository receives last.
   */
  private final Provider<DraftFilterUIDataFactory> filterUIDataFactoryProvider;

  public DraftConfigRepository_Factory(Provider<DraftConfigDao> configDaoProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<DraftFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.configDaoProvider = configDaoProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public DraftConfigRepository get() {
    // The order of the get calls matches the repository constructor, so reordering either side
    // would pass values to the wrong parameters.
    return newInstance(configDaoProvider.get(), networksRepositoryProvider.get(), teamRepositoryProvider.get(), globalDataRepositoryProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static DraftConfigRepository_Factory create(
      Provider<DraftConfigDao> configDaoProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<DraftFilterUIDataFactory> filterUIDataFactoryProvider) {
    // Stores the providers without reading them, so no dependency is created until get is called.
    return new DraftConfigRepository_Factory(configDaoProvider, networksRepositoryProvider, teamRepositoryProvider, globalDataRepositoryProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  public static DraftConfigRepository newInstance(DraftConfigDao configDao,
      NetworksRepository networksRepository, TeamRepository teamRepository,
      GlobalDataRepository globalDataRepository, Scheduler ioScheduler,
      DraftFilterUIDataFactory filterUIDataFactory) {
    return new DraftConfigRepository(configDao, networksRepository, teamRepository, globalDataRepository, ioScheduler, filterUIDataFactory);
  }
}
