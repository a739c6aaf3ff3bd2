/*
 * Supplies the Boolean key-set entry for ReviewReplyDetailsViewModel by delegating to
 * KeyModule.provide, which returns true. It takes no inputs, so one shared instance is enough.
 */
package com.nordetia.android.reviews.details.ui;

import dagger.internal.Factory;

public final class ReviewReplyDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewReplyDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewReplyDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single factory the first time create() reads it. JVM class
   * initialization runs that creation exactly once.
   */
  private static final class InstanceHolder {
    private static final ReviewReplyDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewReplyDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
