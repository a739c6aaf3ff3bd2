package com.nordetia.android.assetlibrary.filter.authors.repository;

import com.nordetia.android.api.commands.GroupTeamCommand;
import com.nordetia.android.assetlibrary.filter.repository.db.AssetsAPIConfigDao;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.user.UserRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a repository from five providers; each get() call resolves every provider again, so
 * scoping decides whether the dependencies are shared.
 */
public final class AssetAuthorsRepository_Factory implements Factory<AssetAuthorsRepository> {
  private final Provider<GroupTeamCommand> authorsCommandProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AssetsAPIConfigDao> apiConfigDaoProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public AssetAuthorsRepository_Factory(Provider<GroupTeamCommand> authorsCommandProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AssetsAPIConfigDao> apiConfigDaoProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.authorsCommandProvider = authorsCommandProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiConfigDaoProvider = apiConfigDaoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public AssetAuthorsRepository get() {
    // Arguments must keep the constructor's order: command, group repository, user repository,
    // config DAO, then the IO scheduler.
    return newInstance(authorsCommandProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), apiConfigDaoProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; nothing is created until get() is called.
   */
  public static AssetAuthorsRepository_Factory create(
      Provider<GroupTeamCommand> authorsCommandProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AssetsAPIConfigDao> apiConfigDaoProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new AssetAuthorsRepository_Factory(authorsCommandProvider, groupRepositoryProvider, userRepositoryProvider, apiConfigDaoProvider, ioSchedulerProvider);
  }

  /**
   * Direct construction path that skips the providers, so callers must pass already built
   * dependencies in constructor order.
   */
  public static AssetAuthorsRepository newInstance(GroupTeamCommand authorsCommand,
      GroupRepository groupRepository, UserRepository userRepository,
      AssetsAPIConfigDao apiConfigDao, Scheduler ioScheduler) {
    return new AssetAuthorsRepository(authorsCommand, groupRepository, userRepository, apiConfigDao, ioScheduler);
  }
}
