/*
 * Supplies ReviewsFilterRatingsItemCallback instances. create() returns one shared factory that
 * holds no state, and get() builds a new callback on every call.
 */
package com.nordetia.android.legacy.reviews.filter.view.ratings.recyclerview;

import dagger.internal.Factory;

public final class ReviewsFilterRatingsItemCallback_Factory implements Factory<ReviewsFilterRatingsItemCallback> {
  @Override
  public ReviewsFilterRatingsItemCallback get() {
    return newInstance();
  }

  public static ReviewsFilterRatingsItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsFilterRatingsItemCallback newInstance() {
    return new ReviewsFilterRatingsItemCallback();
  }

  /**
   * This holder class keeps the shared factory unbuilt until create() first reads INSTANCE, and
   * the JVM initializes it only once.
   */
  private static final class InstanceHolder {
    private static final ReviewsFilterRatingsItemCallback_Factory INSTANCE = new ReviewsFilterRatingsItemCallback_Factory();
  }
}
