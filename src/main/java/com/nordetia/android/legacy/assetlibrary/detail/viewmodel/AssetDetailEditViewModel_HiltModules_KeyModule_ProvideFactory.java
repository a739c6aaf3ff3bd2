/*
 * Exposes KeyModule.provide for AssetDetailEditViewModel as a Dagger Factory of Boolean, using one
 * shared instance that create returns each time.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel;

import dagger.internal.Factory;

public final class AssetDetailEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetDetailEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetDetailEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the shared instance until create is first called, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final AssetDetailEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetDetailEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
