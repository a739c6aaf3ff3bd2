/*
 * Supplies AssetTagsRepository instances to Dagger from five providers: a tags repository, a group
 * repository, an API config DAO and two RxJava schedulers. The constructor and create only store
 * the providers, so no dependency is resolved until get runs. Each get call resolves all five
 * providers and hands the results to newInstance, which passes them to the repository constructor
 * in the same order.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.repository;

import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsAPIConfigDao;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetTagsRepository_Factory implements Factory<AssetTagsRepository> {
  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<AssetsAPIConfigDao> apiConfigDaoProvider;

  // Both scheduler providers have the same Scheduler type, so only their position tells them
  // apart; swapping the io and main-thread providers in a create or constructor call still
  // compiles but gives the repository the wrong schedulers.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public AssetTagsRepository_Factory(Provider<TagsRepository> tagsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<AssetsAPIConfigDao> apiConfigDaoProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.apiConfigDaoProvider = apiConfigDaoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public AssetTagsRepository get() {
    // The providers are resolved left to right, one call each, so any side effect of resolving a
    // dependency, such as building a scoped instance, happens in this order and once per
    // repository created.
    return newInstance(tagsRepositoryProvider.get(), groupRepositoryProvider.get(), apiConfigDaoProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static AssetTagsRepository_Factory create(
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<AssetsAPIConfigDao> apiConfigDaoProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new AssetTagsRepository_Factory(tagsRepositoryProvider, groupRepositoryProvider, apiConfigDaoProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  // Arguments must follow the constructor's order; the two Scheduler parameters are again
  // distinguished only by position.
  public static AssetTagsRepository newInstance(TagsRepository tagsRepository,
      GroupRepository groupRepository, AssetsAPIConfigDao apiConfigDao, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    return new AssetTagsRepository(tagsRepository, groupRepository, apiConfigDao, ioScheduler, mainThreadScheduler);
  }
}
