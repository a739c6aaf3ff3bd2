/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, shared through one lazily created
 * instance that create returns each time.
 */
package com.nordetia.android.legacy.assetlibrary.actions.viewmodel;

import dagger.internal.Factory;

public final class AssetActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetActionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create first runs, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final AssetActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
