/*
 * Builds a ReviewsFilterDigestAdapter from an item callback, Resources and a LayoutInflater, each
 * taken from its own provider. create wraps the three providers and get resolves them, then
 * delegates to newInstance. Callers that already hold the three values can call newInstance
 * directly.
 */
package com.nordetia.android.reviews.filter.view.digest.recyclerview;

import android.content.res.Resources;
import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterDigestAdapter_Factory implements Factory<ReviewsFilterDigestAdapter> {
  private final Provider<ReviewsFilterDigestItemCallback> itemCallbackProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public ReviewsFilterDigestAdapter_Factory(Provider<ReviewsFilterDigestItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider, Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.resourcesProvider = resourcesProvider;
    this.inflaterProvider = inflaterProvider;
  }

  /**
   * Each call constructs a new adapter, and the three get calls run in argument order. For
   * example, two get calls give two separate adapters.
   */
  @Override
  public ReviewsFilterDigestAdapter get() {
    return newInstance(itemCallbackProvider.get(), resourcesProvider.get(), inflaterProvider.get());
  }

  public static ReviewsFilterDigestAdapter_Factory create(
      Provider<ReviewsFilterDigestItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider, Provider<LayoutInflater> inflaterProvider) {
    return new ReviewsFilterDigestAdapter_Factory(itemCallbackProvider, resourcesProvider, inflaterProvider);
  }

  /**
   * Forwards its arguments unchecked to the adapter constructor in the same order.
   */
  public static ReviewsFilterDigestAdapter newInstance(
      ReviewsFilterDigestItemCallback itemCallback, Resources resources, LayoutInflater inflater) {
    return new ReviewsFilterDigestAdapter(itemCallback, resources, inflater);
  }
}
