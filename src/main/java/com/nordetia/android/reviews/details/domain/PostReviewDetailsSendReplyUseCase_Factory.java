/*
 * Supplies PostReviewDetailsSendReplyUseCase by resolving a stored ReviewDetailsRepository
 * provider in get and passing the repository to newInstance, which runs the constructor.
 */
package com.nordetia.android.reviews.details.domain;

import com.nordetia.android.reviews.details.data.ReviewDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostReviewDetailsSendReplyUseCase_Factory implements Factory<PostReviewDetailsSendReplyUseCase> {
  private final Provider<ReviewDetailsRepository> repositoryProvider;

  public PostReviewDetailsSendReplyUseCase_Factory(
      Provider<ReviewDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostReviewDetailsSendReplyUseCase get() {
    // The provider is resolved here rather than in the constructor, so building the factory
    // creates no repository until a use case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static PostReviewDetailsSendReplyUseCase_Factory create(
      Provider<ReviewDetailsRepository> repositoryProvider) {
    return new PostReviewDetailsSendReplyUseCase_Factory(repositoryProvider);
  }

  public static PostReviewDetailsSendReplyUseCase newInstance(ReviewDetailsRepository repository) {
    return new PostReviewDetailsSendReplyUseCase(repository);
  }
}
