/*
 * Hands Dagger the key module's constant true as a Factory<Boolean>, using one shared instance.
 */
package com.nordetia.android.legacy.publishing.instagramoption.viewmodel;

import dagger.internal.Factory;

public final class InstagramOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstagramOptionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstagramOptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create first loads this holder class, and JVM class initialization
   * makes that happen only once across threads.
   */
  private static final class InstanceHolder {
    private static final InstagramOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstagramOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
