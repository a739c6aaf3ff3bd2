/*
 * Turns ReviewsTimeRangeViewModel_HiltModules.KeyModule.provide() into a Dagger Factory of
 * Boolean. Both get() and provide() return its constant true, and create() returns a single shared
 * instance.
 */
package com.nordetia.android.legacy.reviews.filter.viewmodel;

import dagger.internal.Factory;

public final class ReviewsTimeRangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewsTimeRangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewsTimeRangeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom leaves the shared instance unbuilt until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ReviewsTimeRangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewsTimeRangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
