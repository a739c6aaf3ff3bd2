/*
 * Assembles a ReportsListViewModelImpl from eight dependencies: the list and cache-metadata use
 * cases, Resources, a localization use case, analytics, coroutine dispatchers, a utility-bar use
 * case and a view-state use case. The constructor and create only keep one provider per
 * dependency. get() takes one value from each provider, in the constructor's parameter order, and
 * hands all eight to newInstance.
 */
package com.nordetia.android.reports.list.viewmodel;

import android.content.res.Resources;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.reports.common.repository.usecase.ReportsCacheMetaDataUseCase;
import com.nordetia.android.reports.common.usecases.localization.ReportLocalizationUseCase;
import com.nordetia.android.reports.list.filter.usecases.utilitybar.ReportsUtilityBarUseCase;
import com.nordetia.android.reports.list.repository.usecases.ReportListUseCase;
import com.nordetia.android.reports.list.viewmodel.usecases.viewstate.ReportListViewStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsListViewModelImpl_Factory implements Factory<ReportsListViewModelImpl> {
  /**
   * The list, utility-bar and view-state dependencies are requested by these declared types. Which
   * class actually arrives is decided by the component's bindings, not by this factory.
   */
  private final Provider<ReportListUseCase> listUseCaseProvider;

  private final Provider<ReportsCacheMetaDataUseCase> cacheMetaDataUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ReportLocalizationUseCase> localizationUseCaseProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Gives the view model its coroutine dispatchers as an injected dependency rather than fixed
   * dispatchers, so the binding decides where its work runs.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ReportsUtilityBarUseCase> utilityBarUseCaseProvider;

  private final Provider<ReportListViewStateUseCase> viewStateUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so none of the eight dependencies is created
   * until get() runs.
   */
  public ReportsListViewModelImpl_Factory(Provider<ReportListUseCase> listUseCaseProvider,
      Provider<ReportsCacheMetaDataUseCase> cacheMetaDataUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<ReportLocalizationUseCase> localizationUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ReportsUtilityBarUseCase> utilityBarUseCaseProvider,
      Provider<ReportListViewStateUseCase> viewStateUseCaseProvider) {
    this.listUseCaseProvider = listUseCaseProvider;
    this.cacheMetaDataUseCaseProvider = cacheMetaDataUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.utilityBarUseCaseProvider = utilityBarUseCaseProvider;
    this.viewStateUseCaseProvider = viewStateUseCaseProvider;
  }

  @Override
  public ReportsListViewModelImpl get() {
    // Makes eight provider calls and one constructor call per get(). Each call therefore returns a
    // new view model, and one instance is reused only if whoever calls get() keeps the result.
    return newInstance(listUseCaseProvider.get(), cacheMetaDataUseCaseProvider.get(), resourcesProvider.get(), localizationUseCaseProvider.get(), analyticsProvider.get(), dispatchersProvider.get(), utilityBarUseCaseProvider.get(), viewStateUseCaseProvider.get());
  }

  /**
   * Static way to build this factory from the same eight providers, in the same order as the
   * constructor.
   */
  public static ReportsListViewModelImpl_Factory create(
      Provider<ReportListUseCase> listUseCaseProvider,
      Provider<ReportsCacheMetaDataUseCase> cacheMetaDataUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<ReportLocalizationUseCase> localizationUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ReportsUtilityBarUseCase> utilityBarUseCaseProvider,
      Provider<ReportListViewStateUseCase> viewStateUseCaseProvider) {
    return new ReportsListViewModelImpl_Factory(listUseCaseProvider, cacheMetaDataUseCaseProvider, resourcesProvider, localizationUseCaseProvider, analyticsProvider, dispatchersProvider, utilityBarUseCaseProvider, viewStateUseCaseProvider);
  }

  /**
   * Parameter order must match ReportsListViewModelImpl's constructor, with Resources third and
   * analytics fifth. All eight declared types differ, so swapping two arguments fails to compile
   * unless one type is assignable to the other.
   */
  public static ReportsListViewModelImpl newInstance(ReportListUseCase listUseCase,
      ReportsCacheMetaDataUseCase cacheMetaDataUseCase, Resources resources,
      ReportLocalizationUseCase localizationUseCase, Analytics.AnalyticsProvider analytics,
      CoroutineDispatchers dispatchers, ReportsUtilityBarUseCase utilityBarUseCase,
      ReportListViewStateUseCase viewStateUseCase) {
    return new ReportsListViewModelImpl(listUseCase, cacheMetaDataUseCase, resources, localizationUseCase, analytics, dispatchers, utilityBarUseCase, viewStateUseCase);
  }
}
