/*
 * Dagger factory for the boolean that KeyModule.provide adds to PhotoPickerViewModel's key set
 * entry; get and the static provide both return KeyModule.provide's value.
 */
package com.nordetia.android.legacy.common.views;

import dagger.internal.Factory;

public final class PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the single instance only when create first reads it.
   */
  private static final class InstanceHolder {
    private static final PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
