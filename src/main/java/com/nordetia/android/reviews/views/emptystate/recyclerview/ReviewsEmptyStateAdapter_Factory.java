/*
 * Builds ReviewsEmptyStateAdapter for Dagger from a LayoutInflater provider and an
 * EmptyStateItemCallback provider. The constructor and create() only store the providers, and
 * get() resolves both and hands them to newInstance, which calls the adapter constructor.
 */
package com.nordetia.android.reviews.views.emptystate.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsEmptyStateAdapter_Factory implements Factory<ReviewsEmptyStateAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<EmptyStateItemCallback> itemCallbackProvider;

  public ReviewsEmptyStateAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<EmptyStateItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReviewsEmptyStateAdapter get() {
    // Both providers are queried again on every get(), so whether adapters share an inflater or a
    // callback depends on how those providers are scoped.
    return newInstance(inflaterProvider.get(), itemCallbackProvider.get());
  }

  public static ReviewsEmptyStateAdapter_Factory create(Provider<LayoutInflater> inflaterProvider,
      Provider<EmptyStateItemCallback> itemCallbackProvider) {
    return new ReviewsEmptyStateAdapter_Factory(inflaterProvider, itemCallbackProvider);
  }

  public static ReviewsEmptyStateAdapter newInstance(LayoutInflater inflater,
      EmptyStateItemCallback itemCallback) {
    return new ReviewsEmptyStateAdapter(inflater, itemCallback);
  }
}
