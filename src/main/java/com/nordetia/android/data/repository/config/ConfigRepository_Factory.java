/*
 * Builds ConfigRepository objects for Dagger from nine dependencies: a NavigationRepository, seven
 * ConfigRepository types (asset library, feed, find content, inbox, reviews, publishing and task),
 * and a ReportsUtilityBarUseCase. The providers are stored at construction, resolved only in get,
 * and passed to newInstance, which calls the ConfigRepository constructor. Because newInstance
 * uses new, every request produces a separate ConfigRepository, and the factory holds no other
 * state.
 */
package com.nordetia.android.data.repository.config;

import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository;
import com.nordetia.android.feeds.filter.repository.FeedConfigRepository;
import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepository;
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.publishing.filter.repository.PublishingConfigRepository;
import com.nordetia.android.reports.list.filter.usecases.utilitybar.ReportsUtilityBarUseCase;
import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository;
import com.nordetia.android.tasks.filter.repository.TaskConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  /**
   * Each provider field is final and set once in the constructor. A null provider is accepted here
   * and fails only when get dereferences it.
   */
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<AssetLibraryConfigRepository> assetLibraryConfigRepositoryProvider;

  private final Provider<FeedConfigRepository> feedConfigRepositoryProvider;

  private final Provider<FindContentConfigRepository> findContentConfigRepositoryProvider;

  private final Provider<InboxConfigRepository> inboxConfigRepositoryProvider;

  private final Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider;

  private final Provider<PublishingConfigRepository> publishingConfigRepositoryProvider;

  private final Provider<TaskConfigRepository> taskConfigRepositoryProvider;

  /**
   * This is the only use case among the dependencies, and it comes last in every parameter list.
   * The constructor, create, get and newInstance share one order, and get relies on that order
   * when it forwards values.
   */
  private final Provider<ReportsUtilityBarUseCase> reportsUtilityBarUseCaseProvider;

  /**
   * Stores providers without calling them, so no dependency is built until get runs.
   */
  public ConfigRepository_Factory(Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<AssetLibraryConfigRepository> assetLibraryConfigRepositoryProvider,
      Provider<FeedConfigRepository> feedConfigRepositoryProvider,
      Provider<FindContentConfigRepository> findContentConfigRepositoryProvider,
      Provider<InboxConfigRepository> inboxConfigRepositoryProvider,
      Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider,
      Provider<PublishingConfigRepository> publishingConfigRepositoryProvider,
      Provider<TaskConfigRepository> taskConfigRepositoryProvider,
      Provider<ReportsUtilityBarUseCase> reportsUtilityBarUseCaseProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.assetLibraryConfigRepositoryProvider = assetLibraryConfigRepositoryProvider;
    this.feedConfigRepositoryProvider = feedConfigRepositoryProvider;
    this.findContentConfigRepositoryProvider = findContentConfigRepositoryProvider;
    this.inboxConfigRepositoryProvider = inboxConfigRepositoryProvider;
    this.reviewsConfigRepositoryProvider = reviewsConfigRepositoryProvider;
    this.publishingConfigRepositoryProvider = publishingConfigRepositoryProvider;
    this.taskConfigRepositoryProvider = taskConfigRepositoryProvider;
    this.reportsUtilityBarUseCaseProvider = reportsUtilityBarUseCaseProvider;
  }

  @Override
  public ConfigRepository get() {
    // Arguments are evaluated left to right, so navigationRepositoryProvider is resolved first and
    // reportsUtilityBarUseCaseProvider last. An exception from any provider stops the remaining
    // lookups, and no ConfigRepository is created.
    return newInstance(navigationRepositoryProvider.get(), assetLibraryConfigRepositoryProvider.get(), feedConfigRepositoryProvider.get(), findContentConfigRepositoryProvider.get(), inboxConfigRepositoryProvider.get(), reviewsConfigRepositoryProvider.get(), publishingConfigRepositoryProvider.get(), taskConfigRepositoryProvider.get(), reportsUtilityBarUseCaseProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method so callers can obtain the factory without
   * using new.
   */
  public static ConfigRepository_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<AssetLibraryConfigRepository> assetLibraryConfigRepositoryProvider,
      Provider<FeedConfigRepository> feedConfigRepositoryProvider,
      Provider<FindContentConfigRepository> findContentConfigRepositoryProvider,
      Provider<InboxConfigRepository> inboxConfigRepositoryProvider,
      Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider,
      Provider<PublishingConfigRepository> publishingConfigRepositoryProvider,
      Provider<TaskConfigRepository> taskConfigRepositoryProvider,
      Provider<ReportsUtilityBarUseCase> reportsUtilityBarUseCaseProvider) {
    return new ConfigRepository_Factory(navigationRepositoryProvider, assetLibraryConfigRepositoryProvider, feedConfigRepositoryProvider, findContentConfigRepositoryProvider, inboxConfigRepositoryProvider, reviewsConfigRepositoryProvider, publishingConfigRepositoryProvider, taskConfigRepositoryProvider, reportsUtilityBarUseCaseProvider);
  }

  /**
   * Lets callers build a ConfigRepository from already resolved values, skipping the providers.
   * The constructor receives the nine values positionally in exactly this order, and since all
   * nine types differ, a misplaced argument would fail to compile unless one type is assignable to
   * another.
   */
  public static ConfigRepository newInstance(NavigationRepository navigationRepository,
      AssetLibraryConfigRepository assetLibraryConfigRepository,
      FeedConfigRepository feedConfigRepository,
      FindContentConfigRepository findContentConfigRepository,
      InboxConfigRepository inboxConfigRepository, ReviewsConfigRepository reviewsConfigRepository,
      PublishingConfigRepository publishingConfigRepository,
      TaskConfigRepository taskConfigRepository, ReportsUtilityBarUseCase reportsUtilityBarUseCase) {
    return new ConfigRepository(navigationRepository, assetLibraryConfigRepository, feedConfigRepository, findContentConfigRepository, inboxConfigRepository, reviewsConfigRepository, publishingConfigRepository, taskConfigRepository, reportsUtilityBarUseCase);
  }
}
