/*
 * Dagger Factory for ResultsDigestAdapter. Each get() pulls a ResultViewStateItemCallback from the
 * stored provider and constructs a new adapter with it. The constructor and create() only store
 * the provider, so nothing is resolved until get().
 */
package com.nordetia.android.legacy.reviews.views.header.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsDigestAdapter_Factory implements Factory<ResultsDigestAdapter> {
  private final Provider<ResultViewStateItemCallback> itemCallbackProvider;

  public ResultsDigestAdapter_Factory(Provider<ResultViewStateItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ResultsDigestAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ResultsDigestAdapter_Factory create(
      Provider<ResultViewStateItemCallback> itemCallbackProvider) {
    return new ResultsDigestAdapter_Factory(itemCallbackProvider);
  }

  /**
   * Skips the provider entirely and wraps an already resolved callback.
   */
  public static ResultsDigestAdapter newInstance(ResultViewStateItemCallback itemCallback) {
    return new ResultsDigestAdapter(itemCallback);
  }
}
