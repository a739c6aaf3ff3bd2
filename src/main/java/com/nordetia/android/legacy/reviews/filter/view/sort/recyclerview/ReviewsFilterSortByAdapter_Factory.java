/*
 * Builds ReviewsFilterSortByAdapter instances for Dagger. Each get() pulls a
 * ReviewsFilterSortByItemCallback from the held Provider and passes it to the adapter constructor
 * through newInstance, so the Provider given to create decides whether callbacks are shared.
 */
package com.nordetia.android.legacy.reviews.filter.view.sort.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterSortByAdapter_Factory implements Factory<ReviewsFilterSortByAdapter> {
  private final Provider<ReviewsFilterSortByItemCallback> itemCallbackProvider;

  public ReviewsFilterSortByAdapter_Factory(
      Provider<ReviewsFilterSortByItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReviewsFilterSortByAdapter get() {
    // The Provider is called on every get(), so this factory never caches an adapter.
    return newInstance(itemCallbackProvider.get());
  }

  public static ReviewsFilterSortByAdapter_Factory create(
      Provider<ReviewsFilterSortByItemCallback> itemCallbackProvider) {
    return new ReviewsFilterSortByAdapter_Factory(itemCallbackProvider);
  }

  public static ReviewsFilterSortByAdapter newInstance(
      ReviewsFilterSortByItemCallback itemCallback) {
    return new ReviewsFilterSortByAdapter(itemCallback);
  }
}
