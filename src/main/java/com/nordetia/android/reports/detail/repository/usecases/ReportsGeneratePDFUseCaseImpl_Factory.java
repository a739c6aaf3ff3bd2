/*
 * Produces ReportsGeneratePDFUseCaseImpl objects whose only dependency is a
 * ReportDetailRepository. get() fetches the repository from its provider on every call and hands
 * it to newInstance, so each use case receives whatever object that provider returns at that
 * moment.
 */
package com.nordetia.android.reports.detail.repository.usecases;

import com.nordetia.android.reports.detail.repository.ReportDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsGeneratePDFUseCaseImpl_Factory implements Factory<ReportsGeneratePDFUseCaseImpl> {
  private final Provider<ReportDetailRepository> repositoryProvider;

  public ReportsGeneratePDFUseCaseImpl_Factory(Provider<ReportDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportsGeneratePDFUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is called.
   */
  public static ReportsGeneratePDFUseCaseImpl_Factory create(
      Provider<ReportDetailRepository> repositoryProvider) {
    return new ReportsGeneratePDFUseCaseImpl_Factory(repositoryProvider);
  }

  public static ReportsGeneratePDFUseCaseImpl newInstance(ReportDetailRepository repository) {
    return new ReportsGeneratePDFUseCaseImpl(repository);
  }
}
