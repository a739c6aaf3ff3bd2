/*
 * Builds ReportDataUseCaseFactory for Dagger by combining a DefaultReportDataUseCase and a
 * PostPerformanceReportDataUseCase. Both use-case providers are resolved in get() before the
 * ReportDataUseCaseFactory is constructed, so building one ReportDataUseCaseFactory also builds or
 * fetches both use cases.
 */
package com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDataUseCaseFactory_Factory implements Factory<ReportDataUseCaseFactory> {
  /**
   * DefaultReportDataUseCase_Factory fits this Provider type, since a Dagger Factory is a
   * Provider; the component decides what is actually wired in here.
   */
  private final Provider<DefaultReportDataUseCase> defaultReportDataUseCaseProvider;

  private final Provider<PostPerformanceReportDataUseCase> postPerformanceReportDataUseCaseProvider;

  public ReportDataUseCaseFactory_Factory(
      Provider<DefaultReportDataUseCase> defaultReportDataUseCaseProvider,
      Provider<PostPerformanceReportDataUseCase> postPerformanceReportDataUseCaseProvider) {
    this.defaultReportDataUseCaseProvider = defaultReportDataUseCaseProvider;
    this.postPerformanceReportDataUseCaseProvider = postPerformanceReportDataUseCaseProvider;
  }

  @Override
  public ReportDataUseCaseFactory get() {
    // The default use case is obtained first, then the post-performance one, in constructor order.
    return newInstance(defaultReportDataUseCaseProvider.get(), postPerformanceReportDataUseCaseProvider.get());
  }

  public static ReportDataUseCaseFactory_Factory create(
      Provider<DefaultReportDataUseCase> defaultReportDataUseCaseProvider,
      Provider<PostPerformanceReportDataUseCase> postPerformanceReportDataUseCaseProvider) {
    return new ReportDataUseCaseFactory_Factory(defaultReportDataUseCaseProvider, postPerformanceReportDataUseCaseProvider);
  }

  public static ReportDataUseCaseFactory newInstance(DefaultReportDataUseCase defaultReportDataUseCase,
      PostPerformanceReportDataUseCase postPerformanceReportDataUseCase) {
    return new ReportDataUseCaseFactory(defaultReportDataUseCase, postPerformanceReportDataUseCase);
  }
}
