/*
 * Builds ReportFilterTeamMembersViewModel for the Dagger graph from three providers: the report
 * filter repository, the team repository and the coroutine dispatchers. create stores the
 * providers. get resolves each one at call time and passes the results to newInstance, which calls
 * the constructor directly. Nothing is cached here, so every get returns a new view model.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.team.TeamRepository;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterTeamMembersViewModel_Factory implements Factory<ReportFilterTeamMembersViewModel> {
  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterTeamMembersViewModel_Factory(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterTeamMembersViewModel get() {
    // The dependencies are resolved here rather than in the constructor, so they are obtained only
    // when a view model is actually requested.
    return newInstance(filterRepositoryProvider.get(), teamRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterTeamMembersViewModel_Factory create(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterTeamMembersViewModel_Factory(filterRepositoryProvider, teamRepositoryProvider, dispatchersProvider);
  }

  /**
   * Can be called without providers when all three dependencies are already at hand.
   */
  public static ReportFilterTeamMembersViewModel newInstance(
      ReportFilterRepository filterRepository, TeamRepository teamRepository,
      CoroutineDispatchers dispatchers) {
    return new ReportFilterTeamMembersViewModel(filterRepository, teamRepository, dispatchers);
  }
}
