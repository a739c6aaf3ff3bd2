/*
 * Supplies ReviewsViewFilterItemCallback instances to Dagger. get() builds a new callback on each
 * call, while create() returns one shared factory, because the factory keeps no state.
 */
package com.nordetia.android.reviews.filter.view.reviewsview.recyclerview;

import dagger.internal.Factory;

public final class ReviewsViewFilterItemCallback_Factory implements Factory<ReviewsViewFilterItemCallback> {
  @Override
  public ReviewsViewFilterItemCallback get() {
    return newInstance();
  }

  public static ReviewsViewFilterItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsViewFilterItemCallback newInstance() {
    return new ReviewsViewFilterItemCallback();
  }

  /**
   * The JVM builds INSTANCE only once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ReviewsViewFilterItemCallback_Factory INSTANCE = new ReviewsViewFilterItemCallback_Factory();
  }
}
