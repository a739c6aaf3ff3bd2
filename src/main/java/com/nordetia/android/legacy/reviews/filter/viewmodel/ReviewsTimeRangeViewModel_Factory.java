/*
 * Builds ReviewsTimeRangeViewModel from a single ReviewsConfigRepository. get() asks the stored
 * Provider for the repository and passes it to newInstance, which invokes the constructor.
 */
package com.nordetia.android.legacy.reviews.filter.viewmodel;

import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsTimeRangeViewModel_Factory implements Factory<ReviewsTimeRangeViewModel> {
  private final Provider<ReviewsConfigRepository> repositoryProvider;

  public ReviewsTimeRangeViewModel_Factory(Provider<ReviewsConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewsTimeRangeViewModel get() {
    // Every call produces a new view model; the factory holds no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static ReviewsTimeRangeViewModel_Factory create(
      Provider<ReviewsConfigRepository> repositoryProvider) {
    return new ReviewsTimeRangeViewModel_Factory(repositoryProvider);
  }

  public static ReviewsTimeRangeViewModel newInstance(ReviewsConfigRepository repository) {
    return new ReviewsTimeRangeViewModel(repository);
  }
}
