/*
 * Builds ReviewsFilterTimeRangeAdapter objects for Dagger. The factory holds providers for the
 * item callback and the layout inflater, and each get() resolves both and hands them to
 * newInstance, which calls the adapter constructor.
 */
package com.nordetia.android.reviews.filter.view.timerange.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterTimeRangeAdapter_Factory implements Factory<ReviewsFilterTimeRangeAdapter> {
  private final Provider<ReviewsFilterTimeRangeItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public ReviewsFilterTimeRangeAdapter_Factory(
      Provider<ReviewsFilterTimeRangeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public ReviewsFilterTimeRangeAdapter get() {
    // Each call asks both providers again and constructs a new adapter, so whether the callback or
    // inflater is shared depends only on how those providers are bound.
    return newInstance(itemCallbackProvider.get(), inflaterProvider.get());
  }

  public static ReviewsFilterTimeRangeAdapter_Factory create(
      Provider<ReviewsFilterTimeRangeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new ReviewsFilterTimeRangeAdapter_Factory(itemCallbackProvider, inflaterProvider);
  }

  public static ReviewsFilterTimeRangeAdapter newInstance(
      ReviewsFilterTimeRangeItemCallback itemCallback, LayoutInflater inflater) {
    return new ReviewsFilterTimeRangeAdapter(itemCallback, inflater);
  }
}
