/*
 * Dagger factory that builds a ResultsDigestAdapter from an injected ResultViewStateItemCallback
 * and LayoutInflater. It keeps both providers from construction. On each get() it draws one value
 * from each and hands them to newInstance, so every call returns a new adapter.
 */
package com.nordetia.android.inbox.views.header.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsDigestAdapter_Factory implements Factory<ResultsDigestAdapter> {
  private final Provider<ResultViewStateItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public ResultsDigestAdapter_Factory(
      Provider<ResultViewStateItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public ResultsDigestAdapter get() {
    // The argument order, callback then inflater, matches the ResultsDigestAdapter constructor,
    // which is the reverse of the empty-state adapter's order.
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
