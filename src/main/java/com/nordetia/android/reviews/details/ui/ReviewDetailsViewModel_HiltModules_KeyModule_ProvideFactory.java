/*
 * Exposes KeyModule.provide as a Factory<Boolean>. create always returns one shared stateless
 * instance, and get boxes the constant true on each call.
 */
package com.nordetia.android.reviews.details.ui;

import dagger.internal.Factory;

public final class ReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and JVM class
   * initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final ReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
