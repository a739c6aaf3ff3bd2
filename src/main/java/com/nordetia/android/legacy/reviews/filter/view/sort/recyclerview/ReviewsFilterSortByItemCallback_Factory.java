/*
 * Supplies ReviewsFilterSortByItemCallback objects, which take no arguments. create() returns one
 * shared factory, while get() and newInstance() build a new callback on each call.
 */
package com.nordetia.android.legacy.reviews.filter.view.sort.recyclerview;

import dagger.internal.Factory;

public final class ReviewsFilterSortByItemCallback_Factory implements Factory<ReviewsFilterSortByItemCallback> {
  @Override
  public ReviewsFilterSortByItemCallback get() {
    return newInstance();
  }

  public static ReviewsFilterSortByItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsFilterSortByItemCallback newInstance() {
    return new ReviewsFilterSortByItemCallback();
  }

  /**
   * Lazy holder: INSTANCE is built the first time create() is used, and JVM class initialization
   * makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final ReviewsFilterSortByItemCallback_Factory INSTANCE = new ReviewsFilterSortByItemCallback_Factory();
  }
}
