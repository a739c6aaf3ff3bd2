/*
 * Produces ReviewsFilterTimeRangeItemCallback objects, which need no arguments. create() hands out
 * a single shared factory, and get() makes a new callback each time.
 */
package com.nordetia.android.legacy.reviews.filter.view.timerange.recyclerview;

import dagger.internal.Factory;

public final class ReviewsFilterTimeRangeItemCallback_Factory implements Factory<ReviewsFilterTimeRangeItemCallback> {
  @Override
  public ReviewsFilterTimeRangeItemCallback get() {
    return newInstance();
  }

  public static ReviewsFilterTimeRangeItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsFilterTimeRangeItemCallback newInstance() {
    return new ReviewsFilterTimeRangeItemCallback();
  }

  /**
   * The holder class delays building INSTANCE until create() is first called, and class
   * initialization guarantees that this happens only once.
   */
  private static final class InstanceHolder {
    private static final ReviewsFilterTimeRangeItemCallback_Factory INSTANCE = new ReviewsFilterTimeRangeItemCallback_Factory();
  }
}
