/*
 * Builds GetReviewsUseCase from a ReviewsRepository provider: get() reads the provider and
 * forwards the repository to newInstance, which calls the use case's constructor.
 */
package com.nordetia.android.reviews.domain;

import com.nordetia.android.legacy.reviews.repository.ReviewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetReviewsUseCase_Factory implements Factory<GetReviewsUseCase> {
  private final Provider<ReviewsRepository> repositoryProvider;

  public GetReviewsUseCase_Factory(Provider<ReviewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReviewsUseCase get() {
    // Every call returns a new use case, and whether the repository is shared depends on the
    // provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static GetReviewsUseCase_Factory create(
      Provider<ReviewsRepository> repositoryProvider) {
    return new GetReviewsUseCase_Factory(repositoryProvider);
  }

  public static GetReviewsUseCase newInstance(ReviewsRepository repository) {
    return new GetReviewsUseCase(repository);
  }
}
