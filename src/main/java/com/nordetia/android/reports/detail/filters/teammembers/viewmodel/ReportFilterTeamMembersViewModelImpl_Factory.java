/*
 * Constructs ReportFilterTeamMembersViewModelImpl from a TeamRepository and CoroutineDispatchers
 * obtained through providers. create stores the providers without touching them, so lookup waits
 * until get(), which resolves both and delegates to newInstance.
 */
package com.nordetia.android.reports.detail.filters.teammembers.viewmodel;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.team.TeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterTeamMembersViewModelImpl_Factory implements Factory<ReportFilterTeamMembersViewModelImpl> {
  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterTeamMembersViewModelImpl_Factory(
      Provider<TeamRepository> teamRepositoryProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterTeamMembersViewModelImpl get() {
    // Each call builds a new view model because newInstance always uses new, so two get() calls on
    // this factory never return the same view model object.
    return newInstance(teamRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterTeamMembersViewModelImpl_Factory create(
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterTeamMembersViewModelImpl_Factory(teamRepositoryProvider, dispatchersProvider);
  }

  /**
   * Callers that already hold both dependencies can build the view model directly here, bypassing
   * the providers.
   */
  public static ReportFilterTeamMembersViewModelImpl newInstance(TeamRepository teamRepository,
      CoroutineDispatchers dispatchers) {
    return new ReportFilterTeamMembersViewModelImpl(teamRepository, dispatchers);
  }
}
