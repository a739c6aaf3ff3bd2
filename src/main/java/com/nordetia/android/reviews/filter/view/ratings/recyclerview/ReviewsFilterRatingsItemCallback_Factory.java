/*
 * Supplies ReviewsFilterRatingsItemCallback objects, which need no inputs. get() constructs a new
 * callback each time, and create() returns one shared factory.
 */
package com.nordetia.android.reviews.filter.view.ratings.recyclerview;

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
   * The holder class is initialized on first access, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final ReviewsFilterRatingsItemCallback_Factory INSTANCE = new ReviewsFilterRatingsItemCallback_Factory();
  }
}
