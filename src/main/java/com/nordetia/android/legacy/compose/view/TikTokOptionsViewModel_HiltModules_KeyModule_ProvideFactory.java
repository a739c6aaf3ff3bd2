/*
 * Exposes KeyModule's true value as a Dagger factory. A single shared instance is handed out by
 * create(), and get() boxes the primitive result into a Boolean.
 */
package com.nordetia.android.legacy.compose.view;

import dagger.internal.Factory;

public final class TikTokOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TikTokOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TikTokOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, so the instance is built lazily
   * and only once per class loader.
   */
  private static final class InstanceHolder {
    private static final TikTokOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TikTokOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
