/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. get() and provide() both delegate to
 * it and so return true, and create() returns one lazily built shared instance.
 */
package com.nordetia.android.legacy.reviews.filter.viewmodel;

import dagger.internal.Factory;

public final class ReviewsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewsFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewsFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReviewsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
