/*
 * Turns KeyModule.provide() into a Dagger factory. create() hands back one shared instance, and
 * get() boxes the true returned by provide().
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel;

import dagger.internal.Factory;

public final class AssetUploadTextViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetUploadTextViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetUploadTextViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so the shared instance is created once and
   * only if create() is called.
   */
  private static final class InstanceHolder {
    private static final AssetUploadTextViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetUploadTextViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
