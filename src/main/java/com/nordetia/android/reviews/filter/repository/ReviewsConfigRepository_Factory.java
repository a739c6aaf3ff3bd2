/*
 * Builds ReviewsConfigRepository objects for Dagger. The constructor stores eight providers, one
 * for each repository dependency. get() asks every provider for a value in constructor-argument
 * order and passes the results to newInstance, which calls the repository constructor directly.
 * create only wraps the constructor, and newInstance can also be called on its own with ready-made
 * objects.
 */
package com.nordetia.android.reviews.filter.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewRepository;
import com.nordetia.android.reviews.filter.repository.db.ReviewsConfigDao;
import com.nordetia.android.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * The class holds no repository instance itself. Any sharing of the built repository must come
 * from a scope applied around this factory.
 */
public final class ReviewsConfigRepository_Factory implements Factory<ReviewsConfigRepository> {
  private final Provider<ReviewsConfigDao> configDaoProvider;

  private final Provider<ReviewsFilterUIDataFactory> filterUIDataFactoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<SavedViewRepository> savedViewRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * The repository receives whatever Scheduler this provider yields. Nothing here checks which
   * threads that scheduler runs on.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public ReviewsConfigRepository_Factory(Provider<ReviewsConfigDao> configDaoProvider,
      Provider<ReviewsFilterUIDataFactory> filterUIDataFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<SavedViewRepository> savedViewRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.configDaoProvider = configDaoProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.savedViewRepositoryProvider = savedViewRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public ReviewsConfigRepository get() {
    // All eight providers are read on every call, so each get() builds a new
    // ReviewsConfigRepository. Whether a dependency is shared between those repositories depends
    // only on how that dependency's provider is scoped.
    return newInstance(configDaoProvider.get(), filterUIDataFactoryProvider.get(), groupRepositoryProvider.get(), networksRepositoryProvider.get(), tagsRepositoryProvider.get(), savedViewRepositoryProvider.get(), globalDataRepositoryProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * This static method does the same thing as calling the constructor. It lets callers obtain the
   * factory without naming the constructor.
   */
  public static ReviewsConfigRepository_Factory create(Provider<ReviewsConfigDao> configDaoProvider,
      Provider<ReviewsFilterUIDataFactory> filterUIDataFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<SavedViewRepository> savedViewRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new ReviewsConfigRepository_Factory(configDaoProvider, filterUIDataFactoryProvider, groupRepositoryProvider, networksRepositoryProvider, tagsRepositoryProvider, savedViewRepositoryProvider, globalDataRepositoryProvider, ioSchedulerProvider);
  }

  /**
   * Arguments pass straight through with no null checks, so a null reaches the
   * ReviewsConfigRepository constructor unchanged.
   */
  public static ReviewsConfigRepository newInstance(ReviewsConfigDao configDao,
      ReviewsFilterUIDataFactory filterUIDataFactory, GroupRepository groupRepository,
      NetworksRepository networksRepository, TagsRepository tagsRepository,
      SavedViewRepository savedViewRepository, GlobalDataRepository globalDataRepository,
      Scheduler ioScheduler) {
    return new ReviewsConfigRepository(configDao, filterUIDataFactory, groupRepository, networksRepository, tagsRepository, savedViewRepository, globalDataRepository, ioScheduler);
  }
}
