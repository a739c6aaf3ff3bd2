/*
 * Builds ReminderConfigRepository instances for Dagger from six providers: the reminder config
 * DAO, the global data, team and networks repositories, an RxJava Scheduler meant for I/O work,
 * and a ReminderFilterUIDataFactory. The constructor and create() store the providers without
 * reading them. Each get() reads every provider once and passes the results to newInstance, which
 * calls the repository constructor.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.data.repository.team.TeamRepository;
import com.nordetia.android.legacy.publishing.reminder.filter.repository.db.ReminderConfigDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReminderConfigRepository_Factory implements Factory<ReminderConfigRepository> {
  private final Provider<ReminderConfigDao> configDaoProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  /**
   * The type is a plain io.reactivex Scheduler with no qualifier here, so the repository receives
   * whatever Scheduler binding the graph offers for that type.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * The ReminderFilterUIDataFactory constructor takes Resources, as
   * ReminderFilterUIDataFactory_Factory shows, so building this dependency also needs Resources.
   */
  private final Provider<ReminderFilterUIDataFactory> filterUIDataFactoryProvider;

  public ReminderConfigRepository_Factory(Provider<ReminderConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ReminderFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.configDaoProvider = configDaoProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public ReminderConfigRepository get() {
    // Arguments are evaluated left to right, so the DAO provider is read first and the filter UI
    // data factory provider last. An exception from any provider stops construction at that point.
    return newInstance(configDaoProvider.get(), globalDataRepositoryProvider.get(), teamRepositoryProvider.get(), networksRepositoryProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static ReminderConfigRepository_Factory create(
      Provider<ReminderConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ReminderFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new ReminderConfigRepository_Factory(configDaoProvider, globalDataRepositoryProvider, teamRepositoryProvider, networksRepositoryProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  /**
   * newInstance skips providers entirely, and its parameter order mirrors the
   * ReminderConfigRepository constructor. Every type differs, so a misordered call fails to
   * compile.
   */
  public static ReminderConfigRepository newInstance(ReminderConfigDao configDao,
      GlobalDataRepository globalDataRepository, TeamRepository teamRepository,
      NetworksRepository networksRepository, Scheduler ioScheduler,
      ReminderFilterUIDataFactory filterUIDataFactory) {
    return new ReminderConfigRepository(configDao, globalDataRepository, teamRepository, networksRepository, ioScheduler, filterUIDataFactory);
  }
}
