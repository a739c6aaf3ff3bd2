/*
 * Creates ReviewsFilterTimeRangeAdapter objects. get() fetches a
 * ReviewsFilterTimeRangeItemCallback from the stored Provider and passes it to the constructor via
 * newInstance, which can also be called directly when a callback is already at hand.
 */
package com.nordetia.android.legacy.reviews.filter.view.timerange.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterTimeRangeAdapter_Factory implements Factory<ReviewsFilterTimeRangeAdapter> {
  private final Provider<ReviewsFilterTimeRangeItemCallback> itemCallbackProvider;

  public ReviewsFilterTimeRangeAdapter_Factory(
      Provider<ReviewsFilterTimeRangeItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReviewsFilterTimeRangeAdapter get() {
    // Every call builds a new adapter; nothing is cached in this factory.
    return newInstance(itemCallbackProvider.get());
  }

  public static ReviewsFilterTimeRangeAdapter_Factory create(
      Provider<ReviewsFilterTimeRangeItemCallback> itemCallbackProvider) {
    return new ReviewsFilterTimeRangeAdapter_Factory(itemCallbackProvider);
  }

  public static ReviewsFilterTimeRangeAdapter newInstance(
      ReviewsFilterTimeRangeItemCallback itemCallback) {
    return new ReviewsFilterTimeRangeAdapter(itemCallback);
  }
}
