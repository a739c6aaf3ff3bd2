/*
 * Dagger factory for ReminderConfigRepository. It keeps five providers: the config DAO, the global
 * data repository, the team repository, a scheduler and the UI data factory. It resolves all five
 * on each get to construct a repository. ReminderFilterUIDataFactory in turn comes from its own
 * factory, which needs Resources.
 */
package com.nordetia.android.publishing.notifications.filter.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.team.TeamRepository;
import com.nordetia.android.publishing.notifications.filter.repository.db.ReminderConfigDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReminderConfigRepository_Factory implements Factory<ReminderConfigRepository> {
  private final Provider<ReminderConfigDao> configDaoProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  /**
   * The binding in the component decides which Scheduler arrives here; this factory passes
   * whatever it gets straight through.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ReminderFilterUIDataFactory> filterUIDataFactoryProvider;

  public ReminderConfigRepository_Factory(Provider<ReminderConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<ReminderFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.configDaoProvider = configDaoProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public ReminderConfigRepository get() {
    // Providers are resolved in constructor order and each call builds a new repository. Any
    // sharing has to come from a scope on the repository binding, not from this method.
    return newInstance(configDaoProvider.get(), globalDataRepositoryProvider.get(), teamRepositoryProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static ReminderConfigRepository_Factory create(
      Provider<ReminderConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<ReminderFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new ReminderConfigRepository_Factory(configDaoProvider, globalDataRepositoryProvider, teamRepositoryProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  /**
   * Builds the repository directly from dependencies already in hand. The parameter order must
   * stay aligned with the repository constructor, since positions, not names, carry the values.
   */
  public static ReminderConfigRepository newInstance(ReminderConfigDao configDao,
      GlobalDataRepository globalDataRepository, TeamRepository teamRepository,
      Scheduler ioScheduler, ReminderFilterUIDataFactory filterUIDataFactory) {
    return new ReminderConfigRepository(configDao, globalDataRepository, teamRepository, ioScheduler, filterUIDataFactory);
  }
}
