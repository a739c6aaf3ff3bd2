/*
 * Assembles CalendarConfigRepository for Dagger from seven providers: the config DAO, the global
 * data, global pause and network repositories, date-time utilities, a scheduler and the filter UI
 * data factory. The constructor only stores the providers. get resolves all seven, in constructor
 * order, on every call and passes the results through newInstance. newInstance is also the way to
 * build a repository by hand with ready-made dependencies.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.CalendarConfigDao;
import com.nordetia.android.legacy.publishing.repository.GlobalPauseRepository;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CalendarConfigRepository_Factory implements Factory<CalendarConfigRepository> {
  /**
   * DAO for the calendar_config table, passed straight through to the repository.
   * CalendarConfigDao_Impl is one implementation.
   */
  private final Provider<CalendarConfigDao> configDaoProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GlobalPauseRepository> globalPauseRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * This scheduler reaches the repository as its ioScheduler argument. Which scheduler that
   * actually is depends entirely on the provider's binding; this class does not check it.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * This is the same type that CalendarFilterUIDataFactory_Factory builds from Resources and
   * DateTimeUtils.
   */
  private final Provider<CalendarFilterUIDataFactory> filterUIDataFactoryProvider;

  public CalendarConfigRepository_Factory(Provider<CalendarConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GlobalPauseRepository> globalPauseRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<CalendarFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.configDaoProvider = configDaoProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.globalPauseRepositoryProvider = globalPauseRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public CalendarConfigRepository get() {
    // Arguments are evaluated left to right, so the providers are called in this order. If any
    // provider throws, creation stops before the repository constructor runs.
    return newInstance(configDaoProvider.get(), globalDataRepositoryProvider.get(), globalPauseRepositoryProvider.get(), networksRepositoryProvider.get(), dateTimeUtilsProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories, because each one has
   * to capture its own set of providers.
   */
  public static CalendarConfigRepository_Factory create(
      Provider<CalendarConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GlobalPauseRepository> globalPauseRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<CalendarFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new CalendarConfigRepository_Factory(configDaoProvider, globalDataRepositoryProvider, globalPauseRepositoryProvider, networksRepositoryProvider, dateTimeUtilsProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  /**
   * All seven parameter types differ. If the repository constructor's parameters are reordered,
   * this line fails to compile instead of silently mixing up dependencies.
   */
  public static CalendarConfigRepository newInstance(CalendarConfigDao configDao,
      GlobalDataRepository globalDataRepository, GlobalPauseRepository globalPauseRepository,
      NetworksRepository networksRepository, DateTimeUtils dateTimeUtils, Scheduler ioScheduler,
      CalendarFilterUIDataFactory filterUIDataFactory) {
    return new CalendarConfigRepository(configDao, globalDataRepository, globalPauseRepository, networksRepository, dateTimeUtils, ioScheduler, filterUIDataFactory);
  }
}
