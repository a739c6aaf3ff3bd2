/*
 * Makes ReviewsFilterSavedViewsAdapter objects for Dagger. The two providers, one for the item
 * callback and one for the LayoutInflater, are kept from construction. Each get() reads both and
 * hands them to newInstance, which calls the adapter constructor with the callback first and the
 * inflater second.
 */
package com.nordetia.android.reviews.filter.view.reviewsview.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterSavedViewsAdapter_Factory implements Factory<ReviewsFilterSavedViewsAdapter> {
  private final Provider<ReviewsViewFilterItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public ReviewsFilterSavedViewsAdapter_Factory(
      Provider<ReviewsViewFilterItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public ReviewsFilterSavedViewsAdapter get() {
    // Both providers are read on every call, so each get() yields a new adapter instance.
    return newInstance(itemCallbackProvider.get(), inflaterProvider.get());
  }

  public static ReviewsFilterSavedViewsAdapter_Factory create(
      Provider<ReviewsViewFilterItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new ReviewsFilterSavedViewsAdapter_Factory(itemCallbackProvider, inflaterProvider);
  }

  public static ReviewsFilterSavedViewsAdapter newInstance(
      ReviewsViewFilterItemCallback itemCallback, LayoutInflater inflater) {
    return new ReviewsFilterSavedViewsAdapter(itemCallback, inflater);
  }
}
