/*
 * Supplies GetReviewDetailsReplyListUseCase the same way as the other use case factories. create
 * stores one ReviewDetailsRepository provider, and get resolves it and passes the result to
 * newInstance.
 */
package com.nordetia.android.reviews.details.domain;

import com.nordetia.android.reviews.details.data.ReviewDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReviewDetailsReplyListUseCase_Factory implements Factory<GetReviewDetailsReplyListUseCase> {
  private final Provider<ReviewDetailsRepository> repositoryProvider;

  public GetReviewDetailsReplyListUseCase_Factory(
      Provider<ReviewDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReviewDetailsReplyListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetReviewDetailsReplyListUseCase_Factory create(
      Provider<ReviewDetailsRepository> repositoryProvider) {
    return new GetReviewDetailsReplyListUseCase_Factory(repositoryProvider);
  }

  /**
   * This is the only constructor call site for the use case, and code that already holds a
   * repository can call it without a provider.
   */
  public static GetReviewDetailsReplyListUseCase newInstance(ReviewDetailsRepository repository) {
    return new GetReviewDetailsReplyListUseCase(repository);
  }
}
