/*
 * Supplies ReportFilterTeamMembersViewModelImpl instances to the injector. The three providers are
 * stored at construction, and each get() call takes one value from every provider and hands them
 * in a fixed order to newInstance, which runs the view model constructor. Nothing is cached here,
 * so every get() builds a new view model. Whether the repositories and dispatchers are shared
 * depends only on what the providers return.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.team.TeamRepository;
import com.nordetia.android.legacy.reports.detail.filters.repository.ReportFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterTeamMembersViewModelImpl_Factory implements Factory<ReportFilterTeamMembersViewModelImpl> {
  private final Provider<ReportFilterRepository> filterRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterTeamMembersViewModelImpl_Factory(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterTeamMembersViewModelImpl get() {
    // Providers are asked at call time rather than in the constructor, so dependencies are
    // resolved lazily, once for each view model built.
    return newInstance(filterRepositoryProvider.get(), teamRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ReportFilterTeamMembersViewModelImpl_Factory create(
      Provider<ReportFilterRepository> filterRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterTeamMembersViewModelImpl_Factory(filterRepositoryProvider, teamRepositoryProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no provider lookups, and
   * get() routes through here so there is one constructor call site.
   */
  public static ReportFilterTeamMembersViewModelImpl newInstance(ReportFilterRepository filterRepository,
      TeamRepository teamRepository, CoroutineDispatchers dispatchers) {
    return new ReportFilterTeamMembersViewModelImpl(filterRepository, teamRepository, dispatchers);
  }
}
