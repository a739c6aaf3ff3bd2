/*
 * Builds ReviewsTimeRangeViewModel objects, whose only dependency is the config repository. get()
 * resolves the stored provider and passes the result to newInstance, which calls the constructor.
 */
package com.nordetia.android.reviews.filter.viewmodel;

import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsTimeRangeViewModel_Factory implements Factory<ReviewsTimeRangeViewModel> {
  private final Provider<ReviewsConfigRepository> repositoryProvider;

  public ReviewsTimeRangeViewModel_Factory(Provider<ReviewsConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewsTimeRangeViewModel get() {
    // The provider is asked again on every call, so each get() returns a new view model.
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
