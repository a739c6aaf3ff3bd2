/*
 * Builds ResultsDigestAdapter instances around a ResultViewStateItemCallback. get asks the stored
 * provider for a callback on every call and passes it to newInstance, so whether adapters share
 * one callback depends on that provider's binding.
 */
package com.nordetia.android.legacy.inbox.views.header.recyclerview;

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

  /**
   * Returns a new factory on each call because it has to capture the caller's provider, unlike the
   * shared-instance callback factory.
   */
  public static ResultsDigestAdapter_Factory create(
      Provider<ResultViewStateItemCallback> itemCallbackProvider) {
    return new ResultsDigestAdapter_Factory(itemCallbackProvider);
  }

  public static ResultsDigestAdapter newInstance(ResultViewStateItemCallback itemCallback) {
    return new ResultsDigestAdapter(itemCallback);
  }
}
