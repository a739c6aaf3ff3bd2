/*
 * Supplies the key-set entry for VideoSettingsViewModel as a Dagger factory; get boxes the
 * constant true that KeyModule.provide returns.
 */
package com.nordetia.android.legacy.compose.media.settings.viewmodel;

import dagger.internal.Factory;

public final class VideoSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: the one shared factory is created the first time create is called, and
   * every later call returns that same instance.
   */
  private static final class InstanceHolder {
    private static final VideoSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
