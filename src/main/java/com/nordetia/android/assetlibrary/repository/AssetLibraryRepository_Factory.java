/*
 * Assembles AssetLibraryRepository from eight collaborators: global data, the asset-library config
 * repository, database and API wrappers, an analytics provider, a disposable manager and two
 * schedulers. A graph builds this factory once through create and then calls get for each
 * repository it needs. get asks every provider again and forwards the results to newInstance,
 * which calls the constructor. The parameters of the constructor, create and newInstance, and the
 * arguments in get, all keep the same order. That shared order is the only thing tying each
 * provider to the right constructor argument.
 */
package com.nordetia.android.assetlibrary.repository;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository;
import com.nordetia.android.assetlibrary.repository.api.AssetApiWrapper;
import com.nordetia.android.assetlibrary.repository.db.AssetDatabaseWrapper;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AssetLibraryRepository_Factory implements Factory<AssetLibraryRepository> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<AssetLibraryConfigRepository> configRepositoryProvider;

  private final Provider<AssetDatabaseWrapper> databaseWrapperProvider;

  private final Provider<AssetApiWrapper> apiWrapperProvider;

  /**
   * The field holds a Provider of Analytics.AnalyticsProvider, a type nested in Analytics. get
   * unwraps only the outer provider, so the repository receives the inner AnalyticsProvider rather
   * than an Analytics object.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * The I/O and main-thread schedulers share the type Provider<Scheduler> and are told apart only
   * by their position. Exchanging them still compiles but hands each scheduler to the wrong
   * constructor parameter.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public AssetLibraryRepository_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetLibraryConfigRepository> configRepositoryProvider,
      Provider<AssetDatabaseWrapper> databaseWrapperProvider,
      Provider<AssetApiWrapper> apiWrapperProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.databaseWrapperProvider = databaseWrapperProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public AssetLibraryRepository get() {
    // The eight get calls run left to right on every call. If a provider throws, the providers
    // after it are never touched and no repository is built.
    return newInstance(globalDataRepositoryProvider.get(), configRepositoryProvider.get(), databaseWrapperProvider.get(), apiWrapperProvider.get(), analyticsProvider.get(), disposableManagerProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static AssetLibraryRepository_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetLibraryConfigRepository> configRepositoryProvider,
      Provider<AssetDatabaseWrapper> databaseWrapperProvider,
      Provider<AssetApiWrapper> apiWrapperProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    return new AssetLibraryRepository_Factory(globalDataRepositoryProvider, configRepositoryProvider, databaseWrapperProvider, apiWrapperProvider, analyticsProvider, disposableManagerProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  public static AssetLibraryRepository newInstance(
      GlobalDataRepository globalDataRepository, AssetLibraryConfigRepository configRepository,
      AssetDatabaseWrapper databaseWrapper, AssetApiWrapper apiWrapper,
      Analytics.AnalyticsProvider analyticsProvider,
      SproutDisposableManager disposableManager, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    // No argument is checked for null here. A null from any provider reaches the constructor
    // unchanged.
    return new AssetLibraryRepository(globalDataRepository, configRepository, databaseWrapper, apiWrapper, analyticsProvider, disposableManager, ioScheduler, mainThreadScheduler);
  }
}
