/*
 * Dagger factory that builds ReportDetailViewStateUseCaseImpl from four dependencies:
 * localization, report filtering, Android Resources and DateTimeUtils. get() resolves each
 * provider and hands the values to newInstance, which calls the use case's constructor. create
 * wraps a set of providers in a factory, while newInstance lets a caller construct the use case
 * from values it already holds.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.viewstate;

import android.content.res.Resources;

import com.nordetia.android.reports.common.usecases.localization.ReportLocalizationUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterUseCase;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailViewStateUseCaseImpl_Factory implements Factory<ReportDetailViewStateUseCaseImpl> {
  /**
   * Each provider is resolved on every get() call, so whether these dependencies are shared
   * depends on each provider's own scoping, not on this factory.
   */
  private final Provider<ReportLocalizationUseCase> localizationUseCaseProvider;

  private final Provider<ReportFilterUseCase> reportFilterUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public ReportDetailViewStateUseCaseImpl_Factory(
      Provider<ReportLocalizationUseCase> localizationUseCaseProvider,
      Provider<ReportFilterUseCase> reportFilterUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.reportFilterUseCaseProvider = reportFilterUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public ReportDetailViewStateUseCaseImpl get() {
    // Arguments are resolved left to right in the constructor's parameter order; this method does
    // no null checks of its own.
    return newInstance(localizationUseCaseProvider.get(), reportFilterUseCaseProvider.get(), resourcesProvider.get(), dateTimeUtilsProvider.get());
  }

  public static ReportDetailViewStateUseCaseImpl_Factory create(
      Provider<ReportLocalizationUseCase> localizationUseCaseProvider,
      Provider<ReportFilterUseCase> reportFilterUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ReportDetailViewStateUseCaseImpl_Factory(localizationUseCaseProvider, reportFilterUseCaseProvider, resourcesProvider, dateTimeUtilsProvider);
  }

  public static ReportDetailViewStateUseCaseImpl newInstance(
      ReportLocalizationUseCase localizationUseCase, ReportFilterUseCase reportFilterUseCase,
      Resources resources, DateTimeUtils dateTimeUtils) {
    // Builds a new use case on every call with no caching, so repeated calls give distinct
    // instances.
    return new ReportDetailViewStateUseCaseImpl(localizationUseCase, reportFilterUseCase, resources, dateTimeUtils);
  }
}
