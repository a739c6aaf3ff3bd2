/*
 * Assembles ReportDetailRepositoryImpl from five dependencies: the reports service, a Jackson
 * ObjectMapper, an analytics provider, the report-data use case and the global data repository.
 * One Provider is kept per dependency; get() resolves all five and passes them by position to
 * newInstance, which invokes the constructor. Wherever ReportDataUseCasesModule is installed, its
 * @Binds method supplies the ReportDataUseCase provider with ReportDataUseCaseImpl.
 */
package com.nordetia.android.reports.detail.repository;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.reports.common.repository.remote.ReportsService;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.ReportDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailRepositoryImpl_Factory implements Factory<ReportDetailRepositoryImpl> {
  private final Provider<ReportsService> serviceProvider;

  private final Provider<ObjectMapper> mapperProvider;

  /**
   * The dependency is itself of type Analytics.AnalyticsProvider, so this field is a Provider of
   * that provider; get() unwraps only the outer Provider.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<ReportDataUseCase> reportDataUseCaseProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public ReportDetailRepositoryImpl_Factory(Provider<ReportsService> serviceProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReportDataUseCase> reportDataUseCaseProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.reportDataUseCaseProvider = reportDataUseCaseProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public ReportDetailRepositoryImpl get() {
    // Java evaluates these get() calls left to right, so the service is resolved first and the
    // global data repository last. An exception from any provider stops construction before the
    // constructor runs.
    return newInstance(serviceProvider.get(), mapperProvider.get(), analyticsProvider.get(), reportDataUseCaseProvider.get(), globalDataRepositoryProvider.get());
  }

  public static ReportDetailRepositoryImpl_Factory create(Provider<ReportsService> serviceProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReportDataUseCase> reportDataUseCaseProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new ReportDetailRepositoryImpl_Factory(serviceProvider, mapperProvider, analyticsProvider, reportDataUseCaseProvider, globalDataRepositoryProvider);
  }

  public static ReportDetailRepositoryImpl newInstance(ReportsService service, ObjectMapper mapper,
      Analytics.AnalyticsProvider analyticsProvider, ReportDataUseCase rduc, GlobalDataRepository globalDataRepository) {
    return new ReportDetailRepositoryImpl(service, mapper, analyticsProvider, rduc, globalDataRepository);
  }
}
