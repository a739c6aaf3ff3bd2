/*
 * Builds ReportDetailViewModelImpl instances for Dagger from ten providers. These are the groupie
 * item, localization, view-state, PDF and date-range use cases, analytics, coroutine dispatchers,
 * the filter and tags repositories, and a broadcast channel of Report values. The constructor or
 * create() only stores the providers; get() resolves all ten and passes them in the same order to
 * newInstance, which calls the view model's constructor. newInstance can also be called directly
 * with ready objects, skipping the providers altogether.
 */
package com.nordetia.android.reports.detail.viewmodel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.reports.common.repository.domain.model.Report;
import com.nordetia.android.reports.common.usecases.localization.ReportLocalizationUseCase;
import com.nordetia.android.reports.detail.filters.repository.ReportFilterRepository;
import com.nordetia.android.reports.detail.repository.usecases.ReportsGeneratePDFUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.daterange.ReportDetailDateRangeUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.groupie.ReportDetailGroupieItemUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.viewstate.ReportDetailViewStateUseCase;
import com.nordetia.android.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.channels.BroadcastChannel;

public final class ReportDetailViewModelImpl_Factory implements Factory<ReportDetailViewModelImpl> {
  /**
   * Providers are resolved only inside get(), so building this factory does not build any use case
   * or repository.
   */
  private final Provider<ReportDetailGroupieItemUseCase> groupieItemUseCaseProvider;

  private final Provider<ReportLocalizationUseCase> localizationUseCaseProvider;

  private final Provider<ReportDetailViewStateUseCase> reportViewStateUseCaseProvider;

  /**
   * Analytics is taken through its nested AnalyticsProvider type, and that provider object itself
   * is what reaches the view model.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<ReportsGeneratePDFUseCase> generatePDFUseCaseProvider;

  private final Provider<ReportDetailDateRangeUseCase> dateRangeUseCaseProvider;

  /**
   * Channel of Report values handed to the view model; whether other consumers share the same
   * channel depends on how its binding is scoped.
   */
  private final Provider<BroadcastChannel<Report>> reportChannelProvider;

  /**
   * Only stores the ten providers; no provider is called here, so a failing binding surfaces on
   * the first get(), not at construction.
   */
  public ReportDetailViewModelImpl_Factory(
      Provider<ReportDetailGroupieItemUseCase> groupieItemUseCaseProvider,
      Provider<ReportLocalizationUseCase> localizationUseCaseProvider,
      Provider<ReportDetailViewStateUseCase> reportViewStateUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<ReportsGeneratePDFUseCase> generatePDFUseCaseProvider,
      Provider<ReportDetailDateRangeUseCase> dateRangeUseCaseProvider,
      Provider<BroadcastChannel<Report>> reportChannelProvider) {
    this.groupieItemUseCaseProvider = groupieItemUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.reportViewStateUseCaseProvider = reportViewStateUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.generatePDFUseCaseProvider = generatePDFUseCaseProvider;
    this.dateRangeUseCaseProvider = dateRangeUseCaseProvider;
    this.reportChannelProvider = reportChannelProvider;
  }

  /**
   * Every call resolves all ten providers again and builds a separate view model; this factory
   * keeps no reference to what it returns.
   */
  @Override
  public ReportDetailViewModelImpl get() {
    // Arguments are matched by position to newInstance's parameters; because all ten types differ,
    // swapping two of them would not compile.
    return newInstance(groupieItemUseCaseProvider.get(), localizationUseCaseProvider.get(), reportViewStateUseCaseProvider.get(), analyticsProvider.get(), dispatchersProvider.get(), filterRepositoryProvider.get(), tagsRepositoryProvider.get(), generatePDFUseCaseProvider.get(), dateRangeUseCaseProvider.get(), reportChannelProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call, unlike the
   * dependency-free use case factories, which reuse one shared instance.
   */
  public static ReportDetailViewModelImpl_Factory create(
      Provider<ReportDetailGroupieItemUseCase> groupieItemUseCaseProvider,
      Provider<ReportLocalizationUseCase> localizationUseCaseProvider,
      Provider<ReportDetailViewStateUseCase> reportViewStateUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<ReportsGeneratePDFUseCase> generatePDFUseCaseProvider,
      Provider<ReportDetailDateRangeUseCase> dateRangeUseCaseProvider,
      Provider<BroadcastChannel<Report>> reportChannelProvider) {
    return new ReportDetailViewModelImpl_Factory(groupieItemUseCaseProvider, localizationUseCaseProvider, reportViewStateUseCaseProvider, analyticsProvider, dispatchersProvider, filterRepositoryProvider, tagsRepositoryProvider, generatePDFUseCaseProvider, dateRangeUseCaseProvider, reportChannelProvider);
  }

  /**
   * Passes each argument unchanged and in the same order to the view model's constructor; no null
   * checks happen here, so any null handling is left to that constructor.
   */
  public static ReportDetailViewModelImpl newInstance(ReportDetailGroupieItemUseCase rdgiuc,
      ReportLocalizationUseCase rluc, ReportDetailViewStateUseCase rdvsuc,
      Analytics.AnalyticsProvider analyticsProvider, CoroutineDispatchers dispatchers,
      ReportFilterRepository filterRepository, TagsRepository tagsRepository,
      ReportsGeneratePDFUseCase rgpdfuc, ReportDetailDateRangeUseCase rddruc,
      BroadcastChannel<Report> channel) {
    // The view model receives these exact objects, so anything it does with a shared repository or
    // channel is visible to other holders of the same instance.
    return new ReportDetailViewModelImpl(rdgiuc, rluc, rdvsuc, analyticsProvider, dispatchers, filterRepository, tagsRepository, rgpdfuc, rddruc, channel);
  }
}
