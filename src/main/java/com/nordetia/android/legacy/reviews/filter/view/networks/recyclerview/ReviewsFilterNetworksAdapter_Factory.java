/*
 * Supplies ReviewsFilterNetworksAdapter instances built from a single item callback provider.
 * Unlike the digest and ratings adapters, no Resources are passed in.
 */
package com.nordetia.android.legacy.reviews.filter.view.networks.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterNetworksAdapter_Factory implements Factory<ReviewsFilterNetworksAdapter> {
  private final Provider<ReviewsFilterNetworksItemCallback> itemCallbackProvider;

  public ReviewsFilterNetworksAdapter_Factory(
      Provider<ReviewsFilterNetworksItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReviewsFilterNetworksAdapter get() {
    // Asks the provider for a callback on every call and always wraps it in a new adapter.
    return newInstance(itemCallbackProvider.get());
  }

  public static ReviewsFilterNetworksAdapter_Factory create(
      Provider<ReviewsFilterNetworksItemCallback> itemCallbackProvider) {
    return new ReviewsFilterNetworksAdapter_Factory(itemCallbackProvider);
  }

  public static ReviewsFilterNetworksAdapter newInstance(
      ReviewsFilterNetworksItemCallback itemCallback) {
    return new ReviewsFilterNetworksAdapter(itemCallback);
  }
}
