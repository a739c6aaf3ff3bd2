/*
 * Injects the adapter and item decorator fields of ReviewsFilterDigestFragment. injectMembers
 * resolves both providers and assigns them through two static helpers, adapter first and then
 * decorator. Each helper writes a field directly, so both fields must be visible to this package.
 * Either helper can also be called alone to set one field without touching the other.
 */
package com.nordetia.android.legacy.reviews.filter.view.digest;

import com.nordetia.android.legacy.reviews.filter.view.digest.recyclerview.ReviewsFilterDigestAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFilterDigestFragment_MembersInjector implements MembersInjector<ReviewsFilterDigestFragment> {
  private final Provider<ReviewsFilterDigestAdapter> reviewsFilterAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReviewsFilterDigestFragment_MembersInjector(
      Provider<ReviewsFilterDigestAdapter> reviewsFilterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.reviewsFilterAdapterProvider = reviewsFilterAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReviewsFilterDigestFragment> create(
      Provider<ReviewsFilterDigestAdapter> reviewsFilterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReviewsFilterDigestFragment_MembersInjector(reviewsFilterAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReviewsFilterDigestFragment instance) {
    // The providers are called again on every injectMembers, so injecting the same fragment twice
    // replaces both fields with whatever the providers return at that time.
    injectReviewsFilterAdapter(instance, reviewsFilterAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectReviewsFilterAdapter(ReviewsFilterDigestFragment instance,
      ReviewsFilterDigestAdapter reviewsFilterAdapter) {
    instance.reviewsFilterAdapter = reviewsFilterAdapter;
  }

  public static void injectItemDecorator(ReviewsFilterDigestFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
