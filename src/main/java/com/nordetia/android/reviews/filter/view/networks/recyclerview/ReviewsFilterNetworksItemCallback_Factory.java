/*
 * Supplies ReviewsFilterNetworksItemCallback objects, which need no inputs. get() builds a new
 * callback on every call, while create() always returns the single factory kept in a nested holder
 * class.
 */
package com.nordetia.android.reviews.filter.view.networks.recyclerview;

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
   * The holder is initialized by class loading on first access, so the shared factory is built
   * only once.
   */
  private static final class InstanceHolder {
    private static final ReviewsFilterNetworksItemCallback_Factory INSTANCE = new ReviewsFilterNetworksItemCallback_Factory();
  }
}
