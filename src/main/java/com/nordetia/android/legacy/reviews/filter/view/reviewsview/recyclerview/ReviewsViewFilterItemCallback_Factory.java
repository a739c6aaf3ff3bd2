/*
 * Supplies ReviewsViewFilterItemCallback instances, which need no dependencies. create() always
 * returns one shared factory, while get() and newInstance() construct a new callback each time.
 */
package com.nordetia.android.legacy.reviews.filter.view.reviewsview.recyclerview;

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
   * The nested holder builds the shared factory on the first use of create(), and class
   * initialization ensures that only one instance exists.
   */
  private static final class InstanceHolder {
    private static final ReviewsViewFilterItemCallback_Factory INSTANCE = new ReviewsViewFilterItemCallback_Factory();
  }
}
