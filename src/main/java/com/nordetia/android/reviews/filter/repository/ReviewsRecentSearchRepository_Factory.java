/*
 * Builds ReviewsRecentSearchRepository objects from three providers: ReviewsMetaDataDao,
 * ReviewsConfigRepository and GroupRepository. get() reads each provider and forwards the values
 * through newInstance to the constructor. create and newInstance are static paths to the factory
 * and to a direct instance.
 */
package com.nordetia.android.reviews.filter.repository;

import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.reviews.db.ReviewsMetaDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsRecentSearchRepository_Factory implements Factory<ReviewsRecentSearchRepository> {
  private final Provider<ReviewsMetaDataDao> reviewsMetaDataDaoProvider;

  /**
   * get() asks this provider once for each recent-search repository it builds. The config
   * repository is therefore shared between recent-search repositories only if this provider is
   * scoped.
   */
  private final Provider<ReviewsConfigRepository> configRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  public ReviewsRecentSearchRepository_Factory(
      Provider<ReviewsMetaDataDao> reviewsMetaDataDaoProvider,
      Provider<ReviewsConfigRepository> configRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.reviewsMetaDataDaoProvider = reviewsMetaDataDaoProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public ReviewsRecentSearchRepository get() {
    // Provider reads happen in constructor-argument order, and no result is cached. Each call
    // returns a new ReviewsRecentSearchRepository.
    return newInstance(reviewsMetaDataDaoProvider.get(), configRepositoryProvider.get(), groupRepositoryProvider.get());
  }

  public static ReviewsRecentSearchRepository_Factory create(
      Provider<ReviewsMetaDataDao> reviewsMetaDataDaoProvider,
      Provider<ReviewsConfigRepository> configRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new ReviewsRecentSearchRepository_Factory(reviewsMetaDataDaoProvider, configRepositoryProvider, groupRepositoryProvider);
  }

  public static ReviewsRecentSearchRepository newInstance(ReviewsMetaDataDao reviewsMetaDataDao,
      ReviewsConfigRepository configRepository, GroupRepository groupRepository) {
    // No null checks are made here, so every argument is passed to the
    // ReviewsRecentSearchRepository constructor unchanged.
    return new ReviewsRecentSearchRepository(reviewsMetaDataDao, configRepository, groupRepository);
  }
}
