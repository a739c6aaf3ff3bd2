/*
 * Builds a LocationRepository from six dependencies, each taken from its own Provider. The
 * constructor and create only store the providers and call none of them. Each get() calls all six
 * providers once, in argument order, and passes the results to newInstance, so every call yields a
 * new repository. Whether those dependencies are shared objects depends on how each provider is
 * bound. newInstance is static, so it can build a repository from ready objects without any
 * providers.
 */
package com.nordetia.android.legacy.publishing.location.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationApiResponseMapper;
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationCommand;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  /**
   * Both Scheduler providers have the same type, so only their position in the argument list tells
   * them apart. Passing them in swapped order would still compile and would hand each scheduler to
   * the other's parameter.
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
    // Nothing is fetched until this point, so a provider that fails or returns null only shows up
    // when a repository is first requested, not when the factory is built.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get(), dataRepositoryProvider.get(), locationCommandProvider.get(), locationApiResponseMapperProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<LocationCommand> locationCommandProvider,
      Provider<LocationApiResponseMapper> locationApiResponseMapperProvider) {
    return new LocationRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, dataRepositoryProvider, locationCommandProvider, locationApiResponseMapperProvider);
  }

  /**
   * The argument order here must match LocationRepository's constructor, and both get() and any
   * direct caller depend on it.
   */
  public static LocationRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager,
      GlobalDataRepository dataRepository, LocationCommand locationCommand,
      LocationApiResponseMapper locationApiResponseMapper) {
    return new LocationRepository(ioScheduler, mainThreadScheduler, disposableManager, dataRepository, locationCommand, locationApiResponseMapper);
  }
}
