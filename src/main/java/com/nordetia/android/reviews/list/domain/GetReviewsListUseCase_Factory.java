/*
 * Supplies GetReviewsListUseCase to Dagger by wrapping its single ReviewsListRepository provider.
 * get() resolves that provider and passes the result to newInstance, which calls the use case
 * constructor.
 */
package com.nordetia.android.reviews.list.domain;

import com.nordetia.android.reviews.list.data.ReviewsListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReviewsListUseCase_Factory implements Factory<GetReviewsListUseCase> {
  private final Provider<ReviewsListRepository> reviewsListRepositoryProvider;

  public GetReviewsListUseCase_Factory(
      Provider<ReviewsListRepository> reviewsListRepositoryProvider) {
    this.reviewsListRepositoryProvider = reviewsListRepositoryProvider;
  }

  @Override
  public GetReviewsListUseCase get() {
    // Fetches the repository from its provider on each call and builds a new use case every time.
    return newInstance(reviewsListRepositoryProvider.get());
  }

  public static GetReviewsListUseCase_Factory create(
      Provider<ReviewsListRepository> reviewsListRepositoryProvider) {
    return new GetReviewsListUseCase_Factory(reviewsListRepositoryProvider);
  }

  public static GetReviewsListUseCase newInstance(ReviewsListRepository reviewsListRepository) {
    return new GetReviewsListUseCase(reviewsListRepository);
  }
}
