/*
 * Builds FindContentConfigRepositoryImpl for dependency injection from six providers: a config
 * DAO, the global data repository, the categories repository, an analytics provider, an I/O
 * Scheduler and the filter UI data factory. The static create wraps the providers once, and each
 * later get() resolves all of them and forwards the results to newInstance. newInstance can also
 * be called directly with values that are already resolved. The factory keeps only the providers,
 * so whether two get() calls share any dependency depends on how each provider is scoped.
 */
package com.nordetia.android.findcontent.common.filter.repository;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.findcontent.common.filter.repository.db.ConfigDao;
import com.nordetia.android.findcontent.common.repository.CategoriesRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FindContentConfigRepositoryImpl_Factory implements Factory<FindContentConfigRepositoryImpl> {
  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Supplies the Scheduler that newInstance passes to the repository as its ioScheduler argument.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<FindContentFilterUIDataFactory> filterUIDataFactoryProvider;

  public FindContentConfigRepositoryImpl_Factory(Provider<ConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<FindContentFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.configDaoProvider = configDaoProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public FindContentConfigRepositoryImpl get() {
    // Every provider is asked again on each call, so nothing is cached here. The arguments must
    // stay in the same order as the parameters of newInstance and of the repository constructor,
    // because the DAO, repository and factory types would not line up otherwise.
    return newInstance(configDaoProvider.get(), globalDataRepositoryProvider.get(), categoriesRepositoryProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static FindContentConfigRepositoryImpl_Factory create(
      Provider<ConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<FindContentFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new FindContentConfigRepositoryImpl_Factory(configDaoProvider, globalDataRepositoryProvider, categoriesRepositoryProvider, analyticsProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  public static FindContentConfigRepositoryImpl newInstance(ConfigDao configDao,
      GlobalDataRepository globalDataRepository, CategoriesRepository categoriesRepository,
      Analytics.AnalyticsProvider analyticsProvider, Scheduler ioScheduler,
      FindContentFilterUIDataFactory filterUIDataFactory) {
    // Calls the constructor directly, so a caller holding resolved instances can skip the Provider
    // indirection, for example in a test.
    return new FindContentConfigRepositoryImpl(configDao, globalDataRepository, categoriesRepository, analyticsProvider, ioScheduler, filterUIDataFactory);
  }
}
