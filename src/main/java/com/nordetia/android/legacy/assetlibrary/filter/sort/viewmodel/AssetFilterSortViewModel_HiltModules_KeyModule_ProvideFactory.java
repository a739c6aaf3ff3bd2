/*
 * Gives Dagger KeyModule's marker value for AssetFilterSortViewModel. Both get and the static
 * provide return what KeyModule.provide returns, and create always returns one shared factory.
 */
package com.nordetia.android.legacy.assetlibrary.filter.sort.viewmodel;

import dagger.internal.Factory;

/**
 * Supplies the boolean marker entry for AssetFilterSortViewModel's key.
 */
public final class AssetFilterSortViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetFilterSortViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetFilterSortViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holding the instance in a nested class means it is built on the first call to create.
     */
    private static final AssetFilterSortViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetFilterSortViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
