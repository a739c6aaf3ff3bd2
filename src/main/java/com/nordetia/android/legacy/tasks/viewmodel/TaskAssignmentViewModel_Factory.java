/*
 * Builds TaskAssignmentViewModel objects for injection from two providers, one for TeamRepository
 * and one for GroupRepository. get() resolves both and passes them to newInstance, producing a new
 * view model on each call. create() wraps the two providers, and newInstance builds directly from
 * existing repositories.
 */
package com.nordetia.android.legacy.tasks.viewmodel;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.team.TeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskAssignmentViewModel_Factory implements Factory<TaskAssignmentViewModel> {
  /**
   * Each provider is resolved only inside get(), never at construction time.
   */
  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  public TaskAssignmentViewModel_Factory(Provider<TeamRepository> teamRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public TaskAssignmentViewModel get() {
    // Arguments are resolved team first, then group, matching the constructor's parameter order;
    // swapping them would fail to compile because the types differ.
    return newInstance(teamRepositoryProvider.get(), groupRepositoryProvider.get());
  }

  public static TaskAssignmentViewModel_Factory create(
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new TaskAssignmentViewModel_Factory(teamRepositoryProvider, groupRepositoryProvider);
  }

  /**
   * Lets callers build the view model from two repositories they already have, bypassing the
   * providers.
   */
  public static TaskAssignmentViewModel newInstance(TeamRepository teamRepository,
      GroupRepository groupRepository) {
    return new TaskAssignmentViewModel(teamRepository, groupRepository);
  }
}
