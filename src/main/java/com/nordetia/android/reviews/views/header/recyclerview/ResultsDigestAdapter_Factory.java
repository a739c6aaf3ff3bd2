/*
 * Builds ResultsDigestAdapter from a ResultViewStateItemCallback provider and a LayoutInflater
 * provider. Nothing is resolved until get() runs; it then fetches one value from each provider and
 * passes them to newInstance, whose order, callback then inflater, matches the adapter
 * constructor.
 */
package com.nordetia.android.reviews.views.header.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsDigestAdapter_Factory implements Factory<ResultsDigestAdapter> {
  private final Provider<ResultViewStateItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public ResultsDigestAdapter_Factory(Provider<ResultViewStateItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public ResultsDigestAdapter get() {
    // Both providers are resolved anew on each call, so every adapter gets whatever instance each
    // provider's scope yields at that moment.
    return newInstance(itemCallbackProvider.get(), inflaterProvider.get());
  }

  public static ResultsDigestAdapter_Factory create(
      Provider<ResultViewStateItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new ResultsDigestAdapter_Factory(itemCallbackProvider, inflaterProvider);
  }

  public static ResultsDigestAdapter newInstance(ResultViewStateItemCallback itemCallback,
      LayoutInflater inflater) {
    return new ResultsDigestAdapter(itemCallback, inflater);
  }
}
