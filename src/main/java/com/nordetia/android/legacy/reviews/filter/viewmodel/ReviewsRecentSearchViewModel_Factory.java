/*
 * Builds ReviewsRecentSearchViewModel from a recent-search repository and a reviews config
 * repository. get() resolves both Providers on every call and passes them to newInstance, which
 * calls the constructor with the recent-search repository first.
 */
package com.nordetia.android.legacy.reviews.filter.viewmodel;

import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository;
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsRecentSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsRecentSearchViewModel_Factory implements Factory<ReviewsRecentSearchViewModel> {
  private final Provider<ReviewsRecentSearchRepository> repositoryProvider;

  /**
   * Holds the ReviewsConfigRepository that is passed second to the constructor as
   * filterRepository. Its type differs from the first argument's, so the compiler catches any swap
   * of the two.
   */
  private final Provider<ReviewsConfigRepository> filterRepositoryProvider;

  public ReviewsRecentSearchViewModel_Factory(
      Provider<ReviewsRecentSearchRepository> repositoryProvider,
      Provider<ReviewsConfigRepository> filterRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public ReviewsRecentSearchViewModel get() {
    // No caching: each get() returns a new view model.
    return newInstance(repositoryProvider.get(), filterRepositoryProvider.get());
  }

  public static ReviewsRecentSearchViewModel_Factory create(
      Provider<ReviewsRecentSearchRepository> repositoryProvider,
      Provider<ReviewsConfigRepository> filterRepositoryProvider) {
    return new ReviewsRecentSearchViewModel_Factory(repositoryProvider, filterRepositoryProvider);
  }

  public static ReviewsRecentSearchViewModel newInstance(ReviewsRecentSearchRepository repository,
      ReviewsConfigRepository filterRepository) {
    return new ReviewsRecentSearchViewModel(repository, filterRepository);
  }
}
