/*
 * Wraps the boolean marker from KeyModule.provide as a Factory for Dagger. The value needs no
 * dependencies, so create returns one shared instance held lazily in InstanceHolder.
 */
package com.nordetia.android.legacy.publishing.pinterest.viewmodel;

import dagger.internal.Factory;

public final class PinterestBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PinterestBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PinterestBoardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PinterestBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinterestBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
