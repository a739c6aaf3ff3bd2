/*
 * Dagger Factory producing a ReviewsEmptyStateAdapter. get() asks the stored provider for an
 * EmptyStateItemCallback and passes it to the adapter's constructor. Every get() therefore builds
 * a new adapter, while the callback may be shared or fresh depending on that provider's binding.
 */
package com.nordetia.android.legacy.reviews.views.emptystate.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsEmptyStateAdapter_Factory implements Factory<ReviewsEmptyStateAdapter> {
  private final Provider<EmptyStateItemCallback> itemCallbackProvider;

  public ReviewsEmptyStateAdapter_Factory(
      Provider<EmptyStateItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReviewsEmptyStateAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ReviewsEmptyStateAdapter_Factory create(
      Provider<EmptyStateItemCallback> itemCallbackProvider) {
    return new ReviewsEmptyStateAdapter_Factory(itemCallbackProvider);
  }

  public static ReviewsEmptyStateAdapter newInstance(EmptyStateItemCallback itemCallback) {
    return new ReviewsEmptyStateAdapter(itemCallback);
  }
}
