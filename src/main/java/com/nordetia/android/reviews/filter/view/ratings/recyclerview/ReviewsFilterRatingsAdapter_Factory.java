/*
 * Builds ReviewsFilterRatingsAdapter objects from three providers: the item callback, Resources
 * and LayoutInflater. Each get() call takes one value from each provider, in that order, and
 * passes them to the adapter constructor. create() packages existing providers into a factory, and
 * newInstance() builds an adapter from values already in hand.
 */
package com.nordetia.android.reviews.filter.view.ratings.recyclerview;

import android.content.res.Resources;
import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterRatingsAdapter_Factory implements Factory<ReviewsFilterRatingsAdapter> {
  private final Provider<ReviewsFilterRatingsItemCallback> itemCallbackProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public ReviewsFilterRatingsAdapter_Factory(
      Provider<ReviewsFilterRatingsItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider, Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.resourcesProvider = resourcesProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public ReviewsFilterRatingsAdapter get() {
    // The providers are consulted on every call, so the bindings behind them decide whether two
    // adapters share a callback, resources or an inflater.
    return newInstance(itemCallbackProvider.get(), resourcesProvider.get(), inflaterProvider.get());
  }

  public static ReviewsFilterRatingsAdapter_Factory create(
      Provider<ReviewsFilterRatingsItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider, Provider<LayoutInflater> inflaterProvider) {
    return new ReviewsFilterRatingsAdapter_Factory(itemCallbackProvider, resourcesProvider, inflaterProvider);
  }

  /**
   * This path skips the providers entirely, so the caller is responsible for supplying all three
   * dependencies.
   */
  public static ReviewsFilterRatingsAdapter newInstance(ReviewsFilterRatingsItemCallback itemCallback,
      Resources resources, LayoutInflater inflater) {
    return new ReviewsFilterRatingsAdapter(itemCallback, resources, inflater);
  }
}
