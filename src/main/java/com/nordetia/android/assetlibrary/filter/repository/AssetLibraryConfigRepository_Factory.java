/*
 * Builds AssetLibraryConfigRepository instances from eight stored providers: global data, API and
 * local config DAOs, analytics, an IO scheduler, tags, teams and the filter UI data factory. The
 * constructor and create only keep the providers; nothing is resolved until get() runs. Each get()
 * pulls one value from every provider and passes them to newInstance, which calls the repository
 * constructor with the same eight arguments in the same order. Adding or reordering a repository
 * dependency means changing the fields, both constructor signatures, get() and newInstance
 * together, because arguments are matched purely by position.
 */
package com.nordetia.android.assetlibrary.filter.repository;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.assetlibrary.filter.repository.db.AssetsAPIConfigDao;
import com.nordetia.android.assetlibrary.filter.repository.db.AssetsLocalConfigDao;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.team.TeamRepository;
import com.nordetia.android.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AssetLibraryConfigRepository_Factory implements Factory<AssetLibraryConfigRepository> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<AssetsAPIConfigDao> apiConfigDaoProvider;

  private final Provider<AssetsLocalConfigDao> localConfigDaoProvider;

  /**
   * Its type is Provider<Analytics.AnalyticsProvider>, so get() passes the AnalyticsProvider
   * object it yields, not this Provider wrapper.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Only a Scheduler type identifies this dependency, so which scheduler arrives depends wholly on
   * the provider passed in.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<AssetLibraryFilterUIDataFactory> filterUIDataFactoryProvider;

  /**
   * Stores the providers without calling them, so building this factory has no effect on the
   * dependencies until get() is invoked.
   */
  public AssetLibraryConfigRepository_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetsAPIConfigDao> apiConfigDaoProvider,
      Provider<AssetsLocalConfigDao> localConfigDaoProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<TagsRepository> tagsRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<AssetLibraryFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.apiConfigDaoProvider = apiConfigDaoProvider;
    this.localConfigDaoProvider = localConfigDaoProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public AssetLibraryConfigRepository get() {
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // global data repository first and filter UI data factory last, once each per get(). Two get()
    // calls mean sixteen provider calls and two separate repositories.
    return newInstance(globalDataRepositoryProvider.get(), apiConfigDaoProvider.get(), localConfigDaoProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), tagsRepositoryProvider.get(), teamRepositoryProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static AssetLibraryConfigRepository_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetsAPIConfigDao> apiConfigDaoProvider,
      Provider<AssetsLocalConfigDao> localConfigDaoProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<TagsRepository> tagsRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<AssetLibraryFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new AssetLibraryConfigRepository_Factory(globalDataRepositoryProvider, apiConfigDaoProvider, localConfigDaoProvider, analyticsProvider, ioSchedulerProvider, tagsRepositoryProvider, teamRepositoryProvider, filterUIDataFactoryProvider);
  }

  /**
   * Parameter order must match the AssetLibraryConfigRepository constructor exactly; several
   * neighbours differ only by type, so a swap shows up at compile time only where the types
   * differ.
   */
  public static AssetLibraryConfigRepository newInstance(
      GlobalDataRepository globalDataRepository, AssetsAPIConfigDao apiConfigDao,
      AssetsLocalConfigDao localConfigDao, Analytics.AnalyticsProvider analyticsProvider,
      Scheduler ioScheduler, TagsRepository tagsRepository, TeamRepository teamRepository,
      AssetLibraryFilterUIDataFactory filterUIDataFactory) {
    return new AssetLibraryConfigRepository(globalDataRepository, apiConfigDao, localConfigDao, analyticsProvider, ioScheduler, tagsRepository, teamRepository, filterUIDataFactory);
  }
}
