/*
 * Exposes KeyModule.provide() as a stateless Dagger Factory<Boolean>. get() and the static
 * provide() both delegate to it, and create() returns one shared instance.
 */
package com.nordetia.android.legacy.assetlibrarytext;

import dagger.internal.Factory;

public final class AssetLibraryTextViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetLibraryTextViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetLibraryTextViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single instance only when create() first touches it, and JVM
   * class initialization ensures concurrent first calls see one instance.
   */
  private static final class InstanceHolder {
    private static final AssetLibraryTextViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetLibraryTextViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
