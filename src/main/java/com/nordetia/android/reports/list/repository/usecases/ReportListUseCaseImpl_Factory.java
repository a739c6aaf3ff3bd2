/*
 * Builds a ReportListUseCaseImpl from a single ReportsRepository provider: get() asks the provider
 * for a repository and passes it to newInstance, which runs the constructor.
 */
package com.nordetia.android.reports.list.repository.usecases;

import com.nordetia.android.reports.common.repository.ReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportListUseCaseImpl_Factory implements Factory<ReportListUseCaseImpl> {
  private final Provider<ReportsRepository> repositoryProvider;

  public ReportListUseCaseImpl_Factory(Provider<ReportsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportListUseCaseImpl get() {
    // The repository is requested again on each get() call, so whether several use cases share one
    // repository depends on that provider's binding scope.
    return newInstance(repositoryProvider.get());
  }

  public static ReportListUseCaseImpl_Factory create(
      Provider<ReportsRepository> repositoryProvider) {
    return new ReportListUseCaseImpl_Factory(repositoryProvider);
  }

  public static ReportListUseCaseImpl newInstance(ReportsRepository repository) {
    return new ReportListUseCaseImpl(repository);
  }
}
