/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, and get() returns its constant true
 * boxed as a Boolean. Because the factory holds no state, create() always returns the one instance
 * kept in InstanceHolder.
 */
package com.nordetia.android.legacy.reviews.viewmodel;

import dagger.internal.Factory;

public final class ReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class only when INSTANCE is first read. This gives a lazily
   * created single factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
