/*
 * Builds ReviewsConfigRepository for Dagger from ten dependencies, each held as a Provider. The
 * constructor stores the providers. Each get pulls one value from every provider and hands them to
 * newInstance in a fixed order. create is a static entry that wraps the same ten providers, while
 * newInstance takes values already resolved and calls the repository constructor directly. Each
 * get returns a new repository, but whether its dependencies are shared between calls is decided
 * by what the providers return.
 */
package com.nordetia.android.legacy.reviews.filter.repository;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository;
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewRepository;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;
import com.nordetia.android.reviews.data.source.local.ReviewsConfigDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReviewsConfigRepository_Factory implements Factory<ReviewsConfigRepository> {
  private final Provider<ReviewsConfigDao> configDaoProvider;

  private final Provider<ReviewsFilterUIDataFactory> filterUIDataFactoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<SavedViewRepository> savedViewRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  /**
   * Both an RxJava Scheduler and a CoroutineDispatchers are passed through unchanged, and the
   * factory makes no choice about which threads either uses.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until get runs.
   */
  public ReviewsConfigRepository_Factory(Provider<ReviewsConfigDao> configDaoProvider,
      Provider<ReviewsFilterUIDataFactory> filterUIDataFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<SavedViewRepository> savedViewRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.configDaoProvider = configDaoProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.savedViewRepositoryProvider = savedViewRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReviewsConfigRepository get() {
    // Each provider is called once per get, in constructor order. Every parameter has a distinct
    // type, so a reordering in the repository's constructor would show up as a compile error here
    // rather than as a silent swap of arguments.
    return newInstance(configDaoProvider.get(), filterUIDataFactoryProvider.get(), groupRepositoryProvider.get(), networksRepositoryProvider.get(), tagsRepositoryProvider.get(), savedViewRepositoryProvider.get(), globalDataRepositoryProvider.get(), permissionRepositoryProvider.get(), ioSchedulerProvider.get(), dispatchersProvider.get());
  }

  public static ReviewsConfigRepository_Factory create(Provider<ReviewsConfigDao> configDaoProvider,
      Provider<ReviewsFilterUIDataFactory> filterUIDataFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<SavedViewRepository> savedViewRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    // create adds nothing beyond the constructor; it gives the component a static entry point that
    // takes the same ten providers in the same order.
    return new ReviewsConfigRepository_Factory(configDaoProvider, filterUIDataFactoryProvider, groupRepositoryProvider, networksRepositoryProvider, tagsRepositoryProvider, savedViewRepositoryProvider, globalDataRepositoryProvider, permissionRepositoryProvider, ioSchedulerProvider, dispatchersProvider);
  }

  public static ReviewsConfigRepository newInstance(ReviewsConfigDao configDao,
      ReviewsFilterUIDataFactory filterUIDataFactory, GroupRepository groupRepository,
      NetworksRepository networksRepository, TagsRepository tagsRepository,
      SavedViewRepository savedViewRepository, GlobalDataRepository globalDataRepository,
      PermissionRepository permissionRepository, Scheduler ioScheduler,
      CoroutineDispatchers dispatchers) {
    // This path skips the providers entirely and calls the repository constructor with the given
    // values, so nothing is resolved lazily.
    return new ReviewsConfigRepository(configDao, filterUIDataFactory, groupRepository, networksRepository, tagsRepository, savedViewRepository, globalDataRepository, permissionRepository, ioScheduler, dispatchers);
  }
}
