/*
 * Builds ReportListUseCaseImpl objects whose only dependency is a ReportsRepository. The
 * repository provider is stored at construction and resolved on each get() call, so the factory
 * holds no repository of its own. newInstance() builds a use case directly from a repository the
 * caller has already obtained.
 */
package com.nordetia.android.legacy.reports.list.repository.usecases;

import com.nordetia.android.legacy.reports.common.repository.ReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportListUseCaseImpl_Factory implements Factory<ReportListUseCaseImpl> {
  private final Provider<ReportsRepository> repositoryProvider;

  public ReportListUseCaseImpl_Factory(Provider<ReportsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportListUseCaseImpl get() {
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
