/*
 * Supplies GetReviewDetailsFocusedMessageUseCase from a single ReviewDetailsRepository provider.
 * create wraps the provider, and get asks it for a repository and hands it to newInstance, which
 * calls the constructor.
 */
package com.nordetia.android.reviews.details.domain;

import com.nordetia.android.reviews.details.data.ReviewDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReviewDetailsFocusedMessageUseCase_Factory implements Factory<GetReviewDetailsFocusedMessageUseCase> {
  private final Provider<ReviewDetailsRepository> repositoryProvider;

  public GetReviewDetailsFocusedMessageUseCase_Factory(
      Provider<ReviewDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReviewDetailsFocusedMessageUseCase get() {
    // A new use case is built on every call. Whether it shares a repository with other callers
    // depends on what the repository provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetReviewDetailsFocusedMessageUseCase_Factory create(
      Provider<ReviewDetailsRepository> repositoryProvider) {
    return new GetReviewDetailsFocusedMessageUseCase_Factory(repositoryProvider);
  }

  public static GetReviewDetailsFocusedMessageUseCase newInstance(
      ReviewDetailsRepository repository) {
    return new GetReviewDetailsFocusedMessageUseCase(repository);
  }
}
