/*
 * Supplies ReportsListViewModelImpl instances to the injector from six stored providers covering
 * the list use case, cache metadata, analytics, the utility bar, dispatchers and view state. Each
 * get() asks every provider for a value and forwards all six to newInstance, in the constructor's
 * parameter order. No instance is kept between calls, so each get() yields a new view model.
 * Whether the use cases are shared depends on the providers alone.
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

public final class ReportsListViewModelImpl_Factory implements Factory<ReportsListViewModelImpl> {
  private final Provider<ReportListUseCase> listUseCaseProvider;

  private final Provider<ReportsCacheMetaDataUseCase> cacheMetaDataUseCaseProvider;

  /**
   * Holds a provider of an Analytics.AnalyticsProvider rather than of Analytics itself, and the
   * view model receives that inner provider object.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<ReportsUtilityBarUseCase> utilityBarUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ReportListViewStateUseCase> viewStateUseCaseProvider;

  public ReportsListViewModelImpl_Factory(Provider<ReportListUseCase> listUseCaseProvider,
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
  public ReportsListViewModelImpl get() {
    // Java evaluates these arguments left to right on each call, and a provider that throws stops
    // construction before any view model exists.
    return newInstance(listUseCaseProvider.get(), cacheMetaDataUseCaseProvider.get(), analyticsProvider.get(), utilityBarUseCaseProvider.get(), dispatchersProvider.get(), viewStateUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same six providers in the same order.
   */
  public static ReportsListViewModelImpl_Factory create(
      Provider<ReportListUseCase> listUseCaseProvider,
      Provider<ReportsCacheMetaDataUseCase> cacheMetaDataUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReportsUtilityBarUseCase> utilityBarUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ReportListViewStateUseCase> viewStateUseCaseProvider) {
    return new ReportsListViewModelImpl_Factory(listUseCaseProvider, cacheMetaDataUseCaseProvider, analyticsProvider, utilityBarUseCaseProvider, dispatchersProvider, viewStateUseCaseProvider);
  }

  /**
   * Creates the view model from resolved values with no provider lookups. The parameter order here
   * must stay aligned with both get() and the view model constructor, because each passes its
   * arguments by position.
   */
  public static ReportsListViewModelImpl newInstance(ReportListUseCase listUseCase,
      ReportsCacheMetaDataUseCase cacheMetaDataUseCase,
      Analytics.AnalyticsProvider analyticsProvider, ReportsUtilityBarUseCase utilityBarUseCase,
      CoroutineDispatchers dispatchers, ReportListViewStateUseCase viewStateUseCase) {
    return new ReportsListViewModelImpl(listUseCase, cacheMetaDataUseCase, analyticsProvider, utilityBarUseCase, dispatchers, viewStateUseCase);
  }
}
