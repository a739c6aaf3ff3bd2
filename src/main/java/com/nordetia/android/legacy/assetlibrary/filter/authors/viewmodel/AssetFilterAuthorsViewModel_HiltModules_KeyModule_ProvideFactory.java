/*
 * Supplies the constant true from KeyModule.provide() as a Boolean factory, using one shared
 * instance. create() returns the holder's INSTANCE, which the JVM initializes on first access to
 * InstanceHolder, so no locking is needed.
 */
package com.nordetia.android.legacy.assetlibrary.filter.authors.viewmodel;

import dagger.internal.Factory;

public final class AssetFilterAuthorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetFilterAuthorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetFilterAuthorsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AssetFilterAuthorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetFilterAuthorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
