/*
 * Supplies ReviewsFilterNetworksItemCallback instances. The factory holds no state, so create()
 * hands out one shared factory while get() builds a new callback each time.
 */
package com.nordetia.android.legacy.reviews.filter.view.networks.recyclerview;

import dagger.internal.Factory;

public final class ReviewsFilterNetworksItemCallback_Factory implements Factory<ReviewsFilterNetworksItemCallback> {
  @Override
  public ReviewsFilterNetworksItemCallback get() {
    return newInstance();
  }

  public static ReviewsFilterNetworksItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewsFilterNetworksItemCallback newInstance() {
    return new ReviewsFilterNetworksItemCallback();
  }

  /**
   * This holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ReviewsFilterNetworksItemCallback_Factory INSTANCE = new ReviewsFilterNetworksItemCallback_Factory();
  }
}
