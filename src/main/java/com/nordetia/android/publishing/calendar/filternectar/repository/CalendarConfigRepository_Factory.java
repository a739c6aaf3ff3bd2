/*
 * Builds CalendarConfigRepository objects for Dagger from seven providers: the DAO, the global
 * data, global pause and networks repositories, the date-time helper, the IO scheduler and the
 * filter UI data factory. The constructor and create only store the providers. Each get call then
 * pulls one value from every provider and passes them to newInstance, which calls the repository
 * constructor directly. The factory keeps no instance of its own, so whether a repository or any
 * dependency is shared is decided by the scoping of the providers it was given.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.publishing.calendar.filternectar.repository.db.CalendarConfigDao;
import com.nordetia.android.publishing.repository.GlobalPauseRepository;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CalendarConfigRepository_Factory implements Factory<CalendarConfigRepository> {
  private final Provider<CalendarConfigDao> configDaoProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GlobalPauseRepository> globalPauseRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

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
    // Providers are read here rather than in the constructor, so no dependency is created until a
    // repository is requested. Each call builds a new repository, and the order of these get calls
    // fixes the order in which the dependencies are obtained.
    return newInstance(configDaoProvider.get(), globalDataRepositoryProvider.get(), globalPauseRepositoryProvider.get(), networksRepositoryProvider.get(), dateTimeUtilsProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  /**
   * Static entry point for the component wiring; it only wraps the providers and calls none of
   * them.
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
   * Builds the repository from concrete dependencies without going through providers; the
   * arguments are passed straight to the constructor in the same order.
   */
  public static CalendarConfigRepository newInstance(CalendarConfigDao configDao,
      GlobalDataRepository globalDataRepository, GlobalPauseRepository globalPauseRepository,
      NetworksRepository networksRepository, DateTimeUtils dateTimeUtils, Scheduler ioScheduler,
      CalendarFilterUIDataFactory filterUIDataFactory) {
    return new CalendarConfigRepository(configDao, globalDataRepository, globalPauseRepository, networksRepository, dateTimeUtils, ioScheduler, filterUIDataFactory);
  }
}
