/*
 * Builds ReportFilterTeamMembersUseCaseImpl objects around a GlobalDataRepository taken from an
 * injected provider. create() makes a new factory each time, and no use case instance is kept.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter;

import com.nordetia.android.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterTeamMembersUseCaseImpl_Factory implements Factory<ReportFilterTeamMembersUseCaseImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public ReportFilterTeamMembersUseCaseImpl_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  /**
   * The provider is queried on every call. Repository sharing follows that provider's scope, while
   * the use case itself is always new.
   */
  @Override
  public ReportFilterTeamMembersUseCaseImpl get() {
    return newInstance(globalDataRepositoryProvider.get());
  }

  public static ReportFilterTeamMembersUseCaseImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new ReportFilterTeamMembersUseCaseImpl_Factory(globalDataRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, for callers that don't use the provider.
   */
  public static ReportFilterTeamMembersUseCaseImpl newInstance(
      GlobalDataRepository globalDataRepository) {
    return new ReportFilterTeamMembersUseCaseImpl(globalDataRepository);
  }
}
