/*
 * Supplies KeyModule's boolean to Dagger through a single shared factory instance. Both get() and
 * the static provide delegate to KeyModule.provide, so every call yields true.
 */
package com.nordetia.android.reviews.list.ui;

import dagger.internal.Factory;

public final class ReviewsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches InstanceHolder, and Java class
   * initialisation makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final ReviewsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
