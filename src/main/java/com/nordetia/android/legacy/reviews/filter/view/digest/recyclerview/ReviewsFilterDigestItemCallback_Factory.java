/*
 * Supplies ReviewsFilterDigestItemCallback instances through one shared factory that holds no
 * state, while get() builds a new callback on each call.
 */
package com.nordetia.android.legacy.reviews.filter.view.digest.recyclerview;

import dagger.internal.Factory;

public final class ReviewsFilterDigestItemCallback_Factory implements Factory<ReviewsFilterDigestItemCallback> {
  @Override
  public ReviewsFilterDigestItemCallback get() {
    return newInstance();
  }

  public static ReviewsFilterDigestItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsFilterDigestItemCallback newInstance() {
    return new ReviewsFilterDigestItemCallback();
  }

  /**
   * This holder class delays building the shared factory until create() first reads INSTANCE, and
   * class initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final ReviewsFilterDigestItemCallback_Factory INSTANCE = new ReviewsFilterDigestItemCallback_Factory();
  }
}
