/*
 * Produces InboxRecentSearchRepository objects from a recent-search DAO, a GroupRepository and an
 * InboxConfigRepository. create stores three providers; get resolves each and calls newInstance,
 * which runs the constructor. If the config provider is an unscoped InboxConfigRepository_Factory,
 * each get here also builds a new config repository with all nine of its dependencies.
 */
package com.nordetia.android.inbox.filter.repository;

import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.inbox.filter.repository.db.InboxRecentSearchDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Usable as a javax.inject.Provider wherever the graph needs this repository.
 */
public final class InboxRecentSearchRepository_Factory implements Factory<InboxRecentSearchRepository> {
  private final Provider<InboxRecentSearchDao> recentSearchDaoProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  /**
   * Resolved only inside get, so the config repository is not built when this factory is created.
   */
  private final Provider<InboxConfigRepository> configRepositoryProvider;

  public InboxRecentSearchRepository_Factory(
      Provider<InboxRecentSearchDao> recentSearchDaoProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<InboxConfigRepository> configRepositoryProvider) {
    this.recentSearchDaoProvider = recentSearchDaoProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public InboxRecentSearchRepository get() {
    // Each call asks all three providers again; a failure in any of them means no repository is
    // returned.
    return newInstance(recentSearchDaoProvider.get(), groupRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static InboxRecentSearchRepository_Factory create(
      Provider<InboxRecentSearchDao> recentSearchDaoProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<InboxConfigRepository> configRepositoryProvider) {
    return new InboxRecentSearchRepository_Factory(recentSearchDaoProvider, groupRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Direct construction from resolved dependencies, with no providers involved.
   */
  public static InboxRecentSearchRepository newInstance(InboxRecentSearchDao recentSearchDao,
      GroupRepository groupRepository, InboxConfigRepository configRepository) {
    return new InboxRecentSearchRepository(recentSearchDao, groupRepository, configRepository);
  }
}
