/*
 * Dagger factory for ReportsCacheMetaDataUseCaseImpl, whose only dependency is a
 * ReportsRepository. create stores the provider. get() reads a repository from it on each call and
 * hands it to newInstance, which calls the constructor.
 */
package com.nordetia.android.reports.common.repository.usecase;

import com.nordetia.android.reports.common.repository.ReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsCacheMetaDataUseCaseImpl_Factory implements Factory<ReportsCacheMetaDataUseCaseImpl> {
  private final Provider<ReportsRepository> repoProvider;

  public ReportsCacheMetaDataUseCaseImpl_Factory(Provider<ReportsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReportsCacheMetaDataUseCaseImpl get() {
    // Each call builds a new use case, and it holds whatever repository the provider returns at
    // that moment. Any sharing of the repository comes from the provider's own scoping.
    return newInstance(repoProvider.get());
  }

  public static ReportsCacheMetaDataUseCaseImpl_Factory create(
      Provider<ReportsRepository> repoProvider) {
    return new ReportsCacheMetaDataUseCaseImpl_Factory(repoProvider);
  }

  public static ReportsCacheMetaDataUseCaseImpl newInstance(ReportsRepository repo) {
    return new ReportsCacheMetaDataUseCaseImpl(repo);
  }
}
