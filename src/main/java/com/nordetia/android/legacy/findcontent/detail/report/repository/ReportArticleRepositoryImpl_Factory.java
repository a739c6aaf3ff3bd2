/*
 * Builds ReportArticleRepositoryImpl instances for Dagger from two providers, one for the global
 * data repository and one for the report command. The instance method get resolves both providers
 * and hands the results to newInstance. The static create and newInstance let callers build the
 * factory, or the repository itself, without going through get.
 */
package com.nordetia.android.legacy.findcontent.detail.report.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.findcontent.common.repository.api.actions.ReportArticleActionCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportArticleRepositoryImpl_Factory implements Factory<ReportArticleRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ReportArticleActionCommand> reportCommandProvider;

  public ReportArticleRepositoryImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ReportArticleActionCommand> reportCommandProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.reportCommandProvider = reportCommandProvider;
  }

  @Override
  public ReportArticleRepositoryImpl get() {
    // Each call resolves both providers again and constructs a new repository. Whether the two
    // dependencies are shared between calls depends on how the supplied providers are scoped.
    return newInstance(globalDataRepositoryProvider.get(), reportCommandProvider.get());
  }

  public static ReportArticleRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ReportArticleActionCommand> reportCommandProvider) {
    return new ReportArticleRepositoryImpl_Factory(globalDataRepositoryProvider, reportCommandProvider);
  }

  public static ReportArticleRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      ReportArticleActionCommand reportCommand) {
    return new ReportArticleRepositoryImpl(globalDataRepository, reportCommand);
  }
}
