/*
 * Creates ReportDetailViewModelImpl for Dagger from eight providers: view-state building,
 * analytics, coroutine dispatchers, report filters, tags, report detail data, date ranges and a
 * FunHouseUseCase. The factory holds only providers, so constructing it resolves nothing. get()
 * resolves all eight in constructor order and passes them to newInstance, which alone calls the
 * view model constructor. The repository arrives through the ReportDetailRepository interface, so
 * whichever binding Dagger has for that interface reaches the view model.
 * ReportDetailViewModelImpl_HiltModules registers this class in Hilt's view model map.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;
import com.nordetia.android.legacy.reports.detail.repository.ReportDetailRepository;
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.daterange.ReportDetailDateRangeUseCase;
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.viewstate.ReportDetailViewStateUseCase;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailViewModelImpl_Factory implements Factory<ReportDetailViewModelImpl> {
  private final Provider<ReportDetailViewStateUseCase> reportViewStateUseCaseProvider;

  /**
   * Despite its name, this field is a Provider of Analytics.AnalyticsProvider, and get() passes on
   * the analytics provider it returns.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<ReportDetailRepository> reportDetailRepositoryProvider;

  private final Provider<ReportDetailDateRangeUseCase> dateRangeUseCaseProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  public ReportDetailViewModelImpl_Factory(
      Provider<ReportDetailViewStateUseCase> reportViewStateUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<ReportDetailRepository> reportDetailRepositoryProvider,
      Provider<ReportDetailDateRangeUseCase> dateRangeUseCaseProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider) {
    this.reportViewStateUseCaseProvider = reportViewStateUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.reportDetailRepositoryProvider = reportDetailRepositoryProvider;
    this.dateRangeUseCaseProvider = dateRangeUseCaseProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
  }

  @Override
  public ReportDetailViewModelImpl get() {
    // Each call creates a separate view model. All eight providers run on every call, in the order
    // of the constructor's parameters, so an exception from any one of them stops construction.
    return newInstance(reportViewStateUseCaseProvider.get(), analyticsProvider.get(), dispatchersProvider.get(), filterRepositoryProvider.get(), tagsRepositoryProvider.get(), reportDetailRepositoryProvider.get(), dateRangeUseCaseProvider.get(), funHouseUseCaseProvider.get());
  }

  public static ReportDetailViewModelImpl_Factory create(
      Provider<ReportDetailViewStateUseCase> reportViewStateUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<ReportDetailRepository> reportDetailRepositoryProvider,
      Provider<ReportDetailDateRangeUseCase> dateRangeUseCaseProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider) {
    return new ReportDetailViewModelImpl_Factory(reportViewStateUseCaseProvider, analyticsProvider, dispatchersProvider, filterRepositoryProvider, tagsRepositoryProvider, reportDetailRepositoryProvider, dateRangeUseCaseProvider, funHouseUseCaseProvider);
  }

  /**
   * Parameter order mirrors ReportDetailViewModelImpl's constructor. Add or reorder dependencies
   * here, in create, in the fields and in get() together.
   */
  public static ReportDetailViewModelImpl newInstance(
      ReportDetailViewStateUseCase reportViewStateUseCase, Analytics.AnalyticsProvider analyticsProvider,
      CoroutineDispatchers dispatchers, ReportFilterRepository filterRepository,
      TagsRepository tagsRepository, ReportDetailRepository reportDetailRepository,
      ReportDetailDateRangeUseCase dateRangeUseCase, FunHouseUseCase funHouseUseCase) {
    return new ReportDetailViewModelImpl(reportViewStateUseCase, analyticsProvider, dispatchers, filterRepository, tagsRepository, reportDetailRepository, dateRangeUseCase, funHouseUseCase);
  }
}
