/*
 * Builds TaskDetailViewModel objects from a TeamRepository provider and a GroupRepository
 * provider. get() resolves both and hands them to newInstance, so each call yields a new view
 * model. create() wraps the providers, and newInstance builds directly from repositories the
 * caller already holds.
 */
package com.nordetia.android.legacy.tasks.viewmodel;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.team.TeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailViewModel_Factory implements Factory<TaskDetailViewModel> {
  /**
   * The providers are kept unresolved so each get() call asks them afresh.
   */
  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  public TaskDetailViewModel_Factory(Provider<TeamRepository> teamRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public TaskDetailViewModel get() {
    // Team is resolved before group, following the view model constructor's parameter order.
    return newInstance(teamRepositoryProvider.get(), groupRepositoryProvider.get());
  }

  public static TaskDetailViewModel_Factory create(Provider<TeamRepository> teamRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new TaskDetailViewModel_Factory(teamRepositoryProvider, groupRepositoryProvider);
  }

  /**
   * Constructs the view model directly, bypassing the providers.
   */
  public static TaskDetailViewModel newInstance(TeamRepository teamRepository,
      GroupRepository groupRepository) {
    return new TaskDetailViewModel(teamRepository, groupRepository);
  }
}
