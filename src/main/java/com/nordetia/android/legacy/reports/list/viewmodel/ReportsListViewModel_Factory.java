/*
 * Assembles ReportsListViewModel instances from six dependencies: the report list use case, the
 * cache metadata use case, analytics, the utility bar use case, the coroutine dispatchers and the
 * list view-state use case. Each provider is kept from construction and resolved only when get()
 * runs, in the order of the constructor's parameters. The resolved values then pass through
 * newInstance to the constructor. create() builds the factory from the six providers, and
 * newInstance() builds a view model directly from values already resolved.
 */
package com.nordetia.android.legacy.reports.list.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.reports.common.repository.usecase.ReportsCacheMetaDataUseCase;
import com.nordetia.android.legacy.reports.list.filter.usecases.utilitybar.ReportsUtilityBarUseCase;
import com.nordetia.android.legacy.reports.list.repository.usecases.ReportListUseCase;
import com.nordetia.android.legacy.reports.list.viewmodel.usecases.viewstate.ReportListViewStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsListViewModel_Factory implements Factory<ReportsListViewModel> {
  private final Provider<ReportListUseCase> listUseCaseProvider;

  private final Provider<ReportsCacheMetaDataUseCase> cacheMetaDataUseCaseProvider;

  /**
   * Yields the Analytics.AnalyticsProvider object itself, not a javax Provider of analytics.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<ReportsUtilityBarUseCase> utilityBarUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ReportListViewStateUseCase> viewStateUseCaseProvider;

  public ReportsListViewModel_Factory(Provider<ReportListUseCase> listUseCaseProvider,
      Provider<ReportsCacheMetaDataUseCase> cacheMetaDataUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReportsUtilityBarUseCase> utilityBarUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ReportListViewStateUseCase> viewStateUseCaseProvider) {
    this.listUseCaseProvider = listUseCaseProvider;
    this.cacheMetaDataUseCaseProvider = cacheMetaDataUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.utilityBarUseCaseProvider = utilityBarUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.viewStateUseCaseProvider = viewStateUseCaseProvider;
  }

  @Override
  public ReportsListViewModel get() {
    // All six providers are called on every get(), so a provider that builds a new object per call
    // gives each view model its own dependency.
    return newInstance(listUseCaseProvider.get(), cacheMetaDataUseCaseProvider.get(), analyticsProvider.get(), utilityBarUseCaseProvider.get(), dispatchersProvider.get(), viewStateUseCaseProvider.get());
  }

  public static ReportsListViewModel_Factory create(
      Provider<ReportListUseCase> listUseCaseProvider,
      Provider<ReportsCacheMetaDataUseCase> cacheMetaDataUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReportsUtilityBarUseCase> utilityBarUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ReportListViewStateUseCase> viewStateUseCaseProvider) {
    return new ReportsListViewModel_Factory(listUseCaseProvider, cacheMetaDataUseCaseProvider, analyticsProvider, utilityBarUseCaseProvider, dispatchersProvider, viewStateUseCaseProvider);
  }

  public static ReportsListViewModel newInstance(ReportListUseCase listUseCase,
      ReportsCacheMetaDataUseCase cacheMetaDataUseCase, Analytics.AnalyticsProvider analyticsProvider,
      ReportsUtilityBarUseCase utilityBarUseCase, CoroutineDispatchers dispatchers,
      ReportListViewStateUseCase viewStateUseCase) {
    // The argument order mirrors the constructor's parameters. Adding a dependency means changing
    // the constructor, this signature, the fields, create() and get() together.
    return new ReportsListViewModel(listUseCase, cacheMetaDataUseCase, analyticsProvider, utilityBarUseCase, dispatchers, viewStateUseCase);
  }
}
