/*
 * Supplies ReviewsFilterTimeRangeItemCallback objects, which take no dependencies, so one factory
 * instance can be shared.
 */
package com.nordetia.android.reviews.filter.view.timerange.recyclerview;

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
   * The holder class delays creating the shared factory until create() first reads INSTANCE, and
   * the JVM's class initialisation makes that a one-time, thread-safe step.
   */
  private static final class InstanceHolder {
    private static final ReviewsFilterTimeRangeItemCallback_Factory INSTANCE = new ReviewsFilterTimeRangeItemCallback_Factory();
  }
}
