/*
 * Exposes KeyModule.provide for AssetDetailViewModel as a Dagger Factory of Boolean. One lazily
 * built instance is shared by every create call.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel;

import dagger.internal.Factory;

public final class AssetDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers the shared instance until first use, and class initialization creates
   * it exactly once.
   */
  private static final class InstanceHolder {
    private static final AssetDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
