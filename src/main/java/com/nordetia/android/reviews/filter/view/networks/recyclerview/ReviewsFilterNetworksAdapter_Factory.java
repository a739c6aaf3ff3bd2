/*
 * Builds ReviewsFilterNetworksAdapter objects for dependency injection. The instance holds one
 * provider for the item callback and one for the layout inflater. Each get() call pulls a value
 * from both providers and passes them to the adapter constructor. create() wraps providers that
 * are already available into a factory, and newInstance() builds an adapter straight from ready
 * values.
 */
package com.nordetia.android.reviews.filter.view.networks.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterNetworksAdapter_Factory implements Factory<ReviewsFilterNetworksAdapter> {
  private final Provider<ReviewsFilterNetworksItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public ReviewsFilterNetworksAdapter_Factory(
      Provider<ReviewsFilterNetworksItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public ReviewsFilterNetworksAdapter get() {
    // Both providers are asked again on every call, so the bindings behind them decide whether
    // adapters share one callback and inflater or each get new ones.
    return newInstance(itemCallbackProvider.get(), inflaterProvider.get());
  }

  public static ReviewsFilterNetworksAdapter_Factory create(
      Provider<ReviewsFilterNetworksItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new ReviewsFilterNetworksAdapter_Factory(itemCallbackProvider, inflaterProvider);
  }

  public static ReviewsFilterNetworksAdapter newInstance(
      ReviewsFilterNetworksItemCallback itemCallback, LayoutInflater inflater) {
    return new ReviewsFilterNetworksAdapter(itemCallback, inflater);
  }
}
