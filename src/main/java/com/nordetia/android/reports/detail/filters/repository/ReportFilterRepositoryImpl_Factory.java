/*
 * Assembles ReportFilterRepositoryImpl from five dependencies: the report filter use case, the
 * networks, tags and team repositories, and the coroutine dispatchers. Each is kept behind a
 * Provider, so nothing is resolved when the factory is made through create() or the constructor.
 * get() resolves all five in field declaration order and forwards them to newInstance, which calls
 * the repository constructor with matching argument positions. All five parameter types differ, so
 * an argument placed in the wrong position in create, the constructor or newInstance fails to
 * compile instead of passing the wrong dependency.
 */
package com.nordetia.android.reports.detail.filters.repository;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.data.repository.team.TeamRepository;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterUseCase;
import com.nordetia.android.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterRepositoryImpl_Factory implements Factory<ReportFilterRepositoryImpl> {
  private final Provider<ReportFilterUseCase> reportFilterUseCaseProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterRepositoryImpl_Factory(
      Provider<ReportFilterUseCase> reportFilterUseCaseProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.reportFilterUseCaseProvider = reportFilterUseCaseProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterRepositoryImpl get() {
    // The providers are called left to right. If one throws, the later ones are never resolved and
    // no repository is built.
    return newInstance(reportFilterUseCaseProvider.get(), networksRepositoryProvider.get(), tagsRepositoryProvider.get(), teamRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterRepositoryImpl_Factory create(
      Provider<ReportFilterUseCase> reportFilterUseCaseProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterRepositoryImpl_Factory(reportFilterUseCaseProvider, networksRepositoryProvider, tagsRepositoryProvider, teamRepositoryProvider, dispatchersProvider);
  }

  /**
   * Can be used directly when all five dependencies are already in hand, bypassing the providers
   * entirely.
   */
  public static ReportFilterRepositoryImpl newInstance(
      ReportFilterUseCase reportFilterUseCase, NetworksRepository networksRepository,
      TagsRepository tagsRepository, TeamRepository teamRepository,
      CoroutineDispatchers dispatchers) {
    return new ReportFilterRepositoryImpl(reportFilterUseCase, networksRepository, tagsRepository, teamRepository, dispatchers);
  }
}
