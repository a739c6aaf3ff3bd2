/*
 * Builds ReviewsRecentSearchViewModel objects from two repositories, the recent-search repository
 * and the config repository. Both are held as providers and resolved on each get() before
 * newInstance calls the constructor.
 */
package com.nordetia.android.reviews.filter.viewmodel;

import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository;
import com.nordetia.android.reviews.filter.repository.ReviewsRecentSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsRecentSearchViewModel_Factory implements Factory<ReviewsRecentSearchViewModel> {
  private final Provider<ReviewsRecentSearchRepository> repositoryProvider;

  /**
   * Supplies the ReviewsConfigRepository that reaches the view model as its second argument, named
   * filterRepository there.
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
    // The argument order must match newInstance, with the recent-search repository first and the
    // config repository second; each call makes a new view model.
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
