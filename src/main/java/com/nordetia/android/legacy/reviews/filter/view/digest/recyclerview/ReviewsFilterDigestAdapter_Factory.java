/*
 * Supplies ReviewsFilterDigestAdapter instances to the injector by pairing an item callback with
 * Android Resources. The constructor only stores both providers, and get() fetches one value from
 * each and hands them to newInstance.
 */
package com.nordetia.android.legacy.reviews.filter.view.digest.recyclerview;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterDigestAdapter_Factory implements Factory<ReviewsFilterDigestAdapter> {
  private final Provider<ReviewsFilterDigestItemCallback> itemCallbackProvider;

  private final Provider<Resources> resourcesProvider;

  public ReviewsFilterDigestAdapter_Factory(Provider<ReviewsFilterDigestItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReviewsFilterDigestAdapter get() {
    // Every call constructs a new adapter. Whether the callback and Resources are shared between
    // adapters depends only on what the two providers return.
    return newInstance(itemCallbackProvider.get(), resourcesProvider.get());
  }

  public static ReviewsFilterDigestAdapter_Factory create(
      Provider<ReviewsFilterDigestItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider) {
    return new ReviewsFilterDigestAdapter_Factory(itemCallbackProvider, resourcesProvider);
  }

  public static ReviewsFilterDigestAdapter newInstance(ReviewsFilterDigestItemCallback itemCallback,
      Resources resources) {
    return new ReviewsFilterDigestAdapter(itemCallback, resources);
  }
}
