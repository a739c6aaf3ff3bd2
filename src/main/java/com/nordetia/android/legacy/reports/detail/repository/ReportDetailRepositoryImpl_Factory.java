/*
 * Builds ReportDetailRepositoryImpl instances for Dagger from five injected providers: a
 * ReportsService, a Jackson ObjectMapper, an analytics provider, a ReportDataUseCaseFactory and a
 * GlobalDataRepository. The constructor only stores the providers, so nothing is resolved until
 * get() runs. get() then pulls one value from each provider and hands them to newInstance, the
 * single place that calls the repository constructor. create offers a static way to build the
 * factory, and newInstance lets code that already holds the dependencies construct the repository
 * directly.
 */
package com.nordetia.android.legacy.reports.detail.repository;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.reports.common.repository.remote.ReportsService;
import com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata.ReportDataUseCaseFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailRepositoryImpl_Factory implements Factory<ReportDetailRepositoryImpl> {
  private final Provider<ReportsService> serviceProvider;

  private final Provider<ObjectMapper> mapperProvider;

  /**
   * Holds a Provider of Analytics.AnalyticsProvider, so get() receives the analytics provider
   * object itself rather than an analytics instance.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<ReportDataUseCaseFactory> reportDataFactoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public ReportDetailRepositoryImpl_Factory(Provider<ReportsService> serviceProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReportDataUseCaseFactory> reportDataFactoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.reportDataFactoryProvider = reportDataFactoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public ReportDetailRepositoryImpl get() {
    // Each call constructs a new repository. Java evaluates the provider calls left to right in
    // argument order, and whether dependencies are shared between repositories depends only on
    // what each provider returns.
    return newInstance(serviceProvider.get(), mapperProvider.get(), analyticsProvider.get(), reportDataFactoryProvider.get(), globalDataRepositoryProvider.get());
  }

  public static ReportDetailRepositoryImpl_Factory create(Provider<ReportsService> serviceProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReportDataUseCaseFactory> reportDataFactoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new ReportDetailRepositoryImpl_Factory(serviceProvider, mapperProvider, analyticsProvider, reportDataFactoryProvider, globalDataRepositoryProvider);
  }

  /**
   * Keep the parameter order in step with the ReportDetailRepositoryImpl constructor, because
   * get() reaches that constructor only through this method.
   */
  public static ReportDetailRepositoryImpl newInstance(ReportsService service, ObjectMapper mapper,
      Analytics.AnalyticsProvider analyticsProvider, ReportDataUseCaseFactory reportDataFactory,
      GlobalDataRepository globalDataRepository) {
    return new ReportDetailRepositoryImpl(service, mapper, analyticsProvider, reportDataFactory, globalDataRepository);
  }
}
