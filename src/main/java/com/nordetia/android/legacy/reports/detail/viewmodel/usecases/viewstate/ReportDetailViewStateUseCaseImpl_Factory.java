/*
 * Builds ReportDetailViewStateUseCaseImpl objects for dependency injection from three providers: a
 * ReportFilterUseCase, Android Resources and DateTimeUtils. The providers are stored at
 * construction and are queried only when get() runs, so each get() pulls its three dependencies at
 * that moment and hands them to newInstance, which calls the constructor. create() wraps the
 * providers in a new factory, and newInstance() builds an instance directly from values the caller
 * already has.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.viewstate;

import android.content.res.Resources;

import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterUseCase;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailViewStateUseCaseImpl_Factory implements Factory<ReportDetailViewStateUseCaseImpl> {
  private final Provider<ReportFilterUseCase> reportFilterUseCaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public ReportDetailViewStateUseCaseImpl_Factory(
      Provider<ReportFilterUseCase> reportFilterUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.reportFilterUseCaseProvider = reportFilterUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public ReportDetailViewStateUseCaseImpl get() {
    // The providers are queried in the constructor's parameter order, and all three are queried
    // again on every call.
    return newInstance(reportFilterUseCaseProvider.get(), resourcesProvider.get(), dateTimeUtilsProvider.get());
  }

  public static ReportDetailViewStateUseCaseImpl_Factory create(
      Provider<ReportFilterUseCase> reportFilterUseCaseProvider,
      Provider<Resources> resourcesProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ReportDetailViewStateUseCaseImpl_Factory(reportFilterUseCaseProvider, resourcesProvider, dateTimeUtilsProvider);
  }

  public static ReportDetailViewStateUseCaseImpl newInstance(
      ReportFilterUseCase reportFilterUseCase, Resources resources, DateTimeUtils dateTimeUtils) {
    return new ReportDetailViewStateUseCaseImpl(reportFilterUseCase, resources, dateTimeUtils);
  }
}
