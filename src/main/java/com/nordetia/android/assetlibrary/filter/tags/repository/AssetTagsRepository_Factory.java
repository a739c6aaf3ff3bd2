/*
 * Builds AssetTagsRepository instances for Dagger by taking one value from each of five providers
 * and passing them to the repository's constructor. A graph calls create once with the providers
 * and then calls get whenever it needs a repository. newInstance lets a caller that already holds
 * the five dependencies skip the providers. Nothing is cached here, so each get yields a new
 * repository built from whatever the providers return at that moment.
 */
package com.nordetia.android.assetlibrary.filter.tags.repository;

import com.nordetia.android.assetlibrary.filter.repository.db.AssetsAPIConfigDao;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AssetTagsRepository_Factory implements Factory<AssetTagsRepository> {
  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<AssetsAPIConfigDao> apiConfigDaoProvider;

  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only their position in the
   * constructor and in create tells the I/O scheduler from the main-thread one. Swapping the two
   * arguments would still compile but would hand each scheduler to the wrong constructor
   * parameter.
   */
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
    // Java evaluates these get calls left to right on every call. If one provider throws, the
    // providers after it are never asked and no repository is built.
    return newInstance(tagsRepositoryProvider.get(), groupRepositoryProvider.get(), apiConfigDaoProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static AssetTagsRepository_Factory create(
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<AssetsAPIConfigDao> apiConfigDaoProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new AssetTagsRepository_Factory(tagsRepositoryProvider, groupRepositoryProvider, apiConfigDaoProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  public static AssetTagsRepository newInstance(TagsRepository tagsRepository,
      GroupRepository groupRepository, AssetsAPIConfigDao apiConfigDao, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    return new AssetTagsRepository(tagsRepository, groupRepository, apiConfigDao, ioScheduler, mainThreadScheduler);
  }
}
