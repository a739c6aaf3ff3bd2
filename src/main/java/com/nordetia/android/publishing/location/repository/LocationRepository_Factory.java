/*
 * Provides LocationRepository objects to Dagger from six dependencies: two RxJava schedulers, a
 * disposable manager, the global data repository, a location command and an API response mapper.
 * get() resolves all six providers on each call and forwards the values to newInstance, which
 * calls the LocationRepository constructor with the same argument order.
 */
package com.nordetia.android.publishing.location.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.publishing.location.repository.domain.LocationApiResponseMapper;
import com.nordetia.android.publishing.location.repository.domain.LocationCommand;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  /**
   * Both scheduler fields have the type Provider<Scheduler>, so the compiler cannot catch the two
   * being swapped. The constructor, create and newInstance all take the I/O scheduler first and
   * the main-thread scheduler second, and that order must stay in line with the LocationRepository
   * constructor.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<LocationCommand> locationCommandProvider;

  private final Provider<LocationApiResponseMapper> locationApiResponseMapperProvider;

  public LocationRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<LocationCommand> locationCommandProvider,
      Provider<LocationApiResponseMapper> locationApiResponseMapperProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.locationCommandProvider = locationCommandProvider;
    this.locationApiResponseMapperProvider = locationApiResponseMapperProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get(), dataRepositoryProvider.get(), locationCommandProvider.get(), locationApiResponseMapperProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It takes the same six providers in the
   * same order and keeps no shared state between the factories it returns.
   */
  public static LocationRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<LocationCommand> locationCommandProvider,
      Provider<LocationApiResponseMapper> locationApiResponseMapperProvider) {
    return new LocationRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, dataRepositoryProvider, locationCommandProvider, locationApiResponseMapperProvider);
  }

  public static LocationRepository newInstance(Scheduler ioScheduler, Scheduler mainThreadScheduler,
      SproutDisposableManager disposableManager, GlobalDataRepository dataRepository,
      LocationCommand locationCommand, LocationApiResponseMapper locationApiResponseMapper) {
    return new LocationRepository(ioScheduler, mainThreadScheduler, disposableManager, dataRepository, locationCommand, locationApiResponseMapper);
  }
}
