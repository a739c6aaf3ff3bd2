/*
 * Wraps ReviewsRecentSearchViewModel_HiltModules.KeyModule.provide() as a Factory of Boolean.
 * get() boxes the true that it returns, and create() hands out the same lazily created instance on
 * every call.
 */
package com.nordetia.android.legacy.reviews.filter.viewmodel;

import dagger.internal.Factory;

public final class ReviewsRecentSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewsRecentSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewsRecentSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only when create() first touches the holder.
   */
  private static final class InstanceHolder {
    private static final ReviewsRecentSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewsRecentSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
