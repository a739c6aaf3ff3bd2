/*
 * Supplies ReviewsFilterDigestItemCallback objects, which need no dependencies. create returns one
 * shared factory, but get builds a new callback on each call.
 */
package com.nordetia.android.reviews.filter.view.digest.recyclerview;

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
   * The holder defers building the shared factory until create first reads INSTANCE. Class
   * initialisation makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ReviewsFilterDigestItemCallback_Factory INSTANCE = new ReviewsFilterDigestItemCallback_Factory();
  }
}
