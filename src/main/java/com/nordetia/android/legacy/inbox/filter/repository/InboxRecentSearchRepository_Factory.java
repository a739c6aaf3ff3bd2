/*
 * Dagger factory for InboxRecentSearchRepository, which depends on a recent-search DAO, a
 * GroupRepository and an InboxConfigRepository, the type built by InboxConfigRepository_Factory.
 * Each get() resolves the three providers and constructs a new repository through newInstance. No
 * instance is cached here.
 */
package com.nordetia.android.legacy.inbox.filter.repository;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.inbox.filter.repository.db.InboxRecentSearchDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InboxRecentSearchRepository_Factory implements Factory<InboxRecentSearchRepository> {
    private final Provider<InboxRecentSearchDao> recentSearchDaoProvider;

    private final Provider<GroupRepository> groupRepositoryProvider;

    /**
     * Resolved only inside get(), so getting a config repository, and any work its own provider
     * does to build one, waits until a recent-search repository is requested.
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
        // Each call creates a new InboxRecentSearchRepository. Whether results share the same DAO,
        // group repository and config repository depends on what those providers return.
        return newInstance(recentSearchDaoProvider.get(), groupRepositoryProvider.get(), configRepositoryProvider.get());
    }

    public static InboxRecentSearchRepository_Factory create(
            Provider<InboxRecentSearchDao> recentSearchDaoProvider,
            Provider<GroupRepository> groupRepositoryProvider,
            Provider<InboxConfigRepository> configRepositoryProvider) {
        return new InboxRecentSearchRepository_Factory(recentSearchDaoProvider, groupRepositoryProvider, configRepositoryProvider);
    }

    public static InboxRecentSearchRepository newInstance(InboxRecentSearchDao recentSearchDao,
            GroupRepository groupRepository, InboxConfigRepository configRepository) {
        return new InboxRecentSearchRepository(recentSearchDao, groupRepository, configRepository);
    }
}
