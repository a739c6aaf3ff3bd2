/*
 * Dagger factory for FullScreenViewModel's key set entry. Both get and the static provide return
 * KeyModule.provide's value, and create always hands out the same stateless instance.
 */
package com.nordetia.android.legacy.fulllscreenviews.viewmodel;

import dagger.internal.Factory;

public final class FullScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FullScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FullScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder keeps that single instance, created on first use of create.
   */
  private static final class InstanceHolder {
    private static final FullScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
