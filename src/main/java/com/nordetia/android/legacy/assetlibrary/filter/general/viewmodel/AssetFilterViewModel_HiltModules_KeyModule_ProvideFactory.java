/*
 * Exposes KeyModule's provide as a Factory of Boolean; get boxes the true that it returns.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.viewmodel;

import dagger.internal.Factory;

public final class AssetFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds one shared instance, created when InstanceHolder is first loaded; the factory has no
    // fields, so a single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AssetFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
