/*
 * Assembles ReportFilterRepositoryImpl from six collaborators: a report filter use case; network,
 * brand-keyword, tags and team repositories; and coroutine dispatchers. The factory stores one
 * provider per collaborator, and get() resolves all six and passes them to newInstance, which
 * calls the constructor. The factory therefore never holds a repository itself. create() and the
 * constructor take the same provider list, and newInstance serves callers that already hold the
 * resolved objects.
 */
package com.nordetia.android.legacy.reports.detail.filters.repository;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.data.repository.team.TeamRepository;
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterUseCase;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterRepositoryImpl_Factory implements Factory<ReportFilterRepositoryImpl> {
  /**
   * There is one provider per constructor argument of ReportFilterRepositoryImpl, kept in the same
   * order as that constructor.
   */
  private final Provider<ReportFilterUseCase> reportFilterUseCaseProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<BrandKeywordRepository> brandKeywordRepositoryProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterRepositoryImpl_Factory(
      Provider<ReportFilterUseCase> reportFilterUseCaseProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.reportFilterUseCaseProvider = reportFilterUseCaseProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.brandKeywordRepositoryProvider = brandKeywordRepositoryProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterRepositoryImpl get() {
    // Providers are resolved left to right, one call each per get(). If any provider throws, no
    // repository is built and the exception reaches the caller of get().
    return newInstance(reportFilterUseCaseProvider.get(), networksRepositoryProvider.get(), brandKeywordRepositoryProvider.get(), tagsRepositoryProvider.get(), teamRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterRepositoryImpl_Factory create(
      Provider<ReportFilterUseCase> reportFilterUseCaseProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Every argument is passed straight through and nothing is checked here. A null provider
    // therefore shows up only later, as a NullPointerException when get() calls it.
    return new ReportFilterRepositoryImpl_Factory(reportFilterUseCaseProvider, networksRepositoryProvider, brandKeywordRepositoryProvider, tagsRepositoryProvider, teamRepositoryProvider, dispatchersProvider);
  }

  public static ReportFilterRepositoryImpl newInstance(
      ReportFilterUseCase reportFilterUseCase, NetworksRepository networksRepository,
      BrandKeywordRepository brandKeywordRepository, TagsRepository tagsRepository,
      TeamRepository teamRepository, CoroutineDispatchers dispatchers) {
    // Builds the repository with no provider lookup, for callers that already hold each
    // collaborator; get() also goes through here.
    return new ReportFilterRepositoryImpl(reportFilterUseCase, networksRepository, brandKeywordRepository, tagsRepository, teamRepository, dispatchers);
  }
}
