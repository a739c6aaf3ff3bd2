/*
 * Supplies ReviewsFilterRatingsAdapter instances built from an item callback and Android
 * Resources. The constructor only stores both providers, and get() fetches one value from each and
 * passes them to newInstance. The static newInstance also lets callers build an adapter directly.
 */
package com.nordetia.android.legacy.reviews.filter.view.ratings.recyclerview;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterRatingsAdapter_Factory implements Factory<ReviewsFilterRatingsAdapter> {
  private final Provider<ReviewsFilterRatingsItemCallback> itemCallbackProvider;

  private final Provider<Resources> resourcesProvider;

  public ReviewsFilterRatingsAdapter_Factory(
      Provider<ReviewsFilterRatingsItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReviewsFilterRatingsAdapter get() {
    // Each call constructs a new adapter, and the callback is fetched before Resources.
    return newInstance(itemCallbackProvider.get(), resourcesProvider.get());
  }

  public static ReviewsFilterRatingsAdapter_Factory create(
      Provider<ReviewsFilterRatingsItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider) {
    return new ReviewsFilterRatingsAdapter_Factory(itemCallbackProvider, resourcesProvider);
  }

  public static ReviewsFilterRatingsAdapter newInstance(
      ReviewsFilterRatingsItemCallback itemCallback, Resources resources) {
    return new ReviewsFilterRatingsAdapter(itemCallback, resources);
  }
}
