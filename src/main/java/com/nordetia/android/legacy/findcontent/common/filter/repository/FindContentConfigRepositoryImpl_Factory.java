/*
 * Builds FindContentConfigRepositoryImpl for Dagger from six dependencies: the config DAO, the
 * global data and categories repositories, an analytics provider, an RxJava Scheduler and the
 * filter UI data factory. The constructor only stores the providers. get resolves them all and
 * constructs the repository. create and newInstance are static entry points: create wraps
 * providers, and newInstance takes already-resolved values.
 */
package com.nordetia.android.legacy.findcontent.common.filter.repository;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.findcontent.common.filter.repository.db.ConfigDao;
import com.nordetia.android.legacy.findcontent.common.repository.CategoriesRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FindContentConfigRepositoryImpl_Factory implements Factory<FindContentConfigRepositoryImpl> {
  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * RxJava Scheduler handed to the repository as its ioScheduler argument; which Scheduler it is
   * depends on the binding that feeds this provider.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Provider of the filter UI data factory, itself built by FindContentFilterUIDataFactory_Factory
   * from Resources.
   */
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
    // Every call resolves all six providers in constructor-parameter order and returns a new
    // repository. Any sharing of the repository must come from scoping around this factory, not
    // from this method.
    return newInstance(configDaoProvider.get(), globalDataRepositoryProvider.get(), categoriesRepositoryProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get is called.
   */
  public static FindContentConfigRepositoryImpl_Factory create(
      Provider<ConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<FindContentFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new FindContentConfigRepositoryImpl_Factory(configDaoProvider, globalDataRepositoryProvider, categoriesRepositoryProvider, analyticsProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies. The argument order must match the
   * FindContentConfigRepositoryImpl constructor, since all six are passed positionally.
   */
  public static FindContentConfigRepositoryImpl newInstance(ConfigDao configDao,
      GlobalDataRepository globalDataRepository, CategoriesRepository categoriesRepository,
      Analytics.AnalyticsProvider analyticsProvider, Scheduler ioScheduler,
      FindContentFilterUIDataFactory filterUIDataFactory) {
    return new FindContentConfigRepositoryImpl(configDao, globalDataRepository, categoriesRepository, analyticsProvider, ioScheduler, filterUIDataFactory);
  }
}
