/*
 * Creates ReviewsRecentSearchRepository for Dagger from a metadata DAO, a ReviewsConfigRepository
 * and a GroupRepository. The fields hold providers, and get resolves them in order before calling
 * newInstance. create builds the factory from the same three providers. Because the config
 * repository arrives as a Provider, it is only fetched when get runs, not when the factory is
 * built.
 */
package com.nordetia.android.legacy.reviews.filter.repository;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.reviews.data.source.local.ReviewsMetaDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsRecentSearchRepository_Factory implements Factory<ReviewsRecentSearchRepository> {
  private final Provider<ReviewsMetaDataDao> reviewsMetaDataDaoProvider;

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
    // Each get makes a new ReviewsRecentSearchRepository. GroupRepository is also requested by
    // ReviewsConfigRepository's factory, and whether the two repositories hold the same instance
    // is decided by the providers, not by this class.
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
    return new ReviewsRecentSearchRepository(reviewsMetaDataDao, configRepository, groupRepository);
  }
}
