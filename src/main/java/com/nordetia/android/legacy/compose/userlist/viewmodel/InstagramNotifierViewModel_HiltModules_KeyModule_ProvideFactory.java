/*
 * Supplies the Boolean key entry for InstagramNotifierViewModel by forwarding to
 * InstagramNotifierViewModel_HiltModules.KeyModule.provide, which returns true; create returns one
 * shared factory instance.
 */
package com.nordetia.android.legacy.compose.userlist.viewmodel;

import dagger.internal.Factory;

public final class InstagramNotifierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide is autoboxed to Boolean here.
    return provide();
  }

  public static InstagramNotifierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstagramNotifierViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InstagramNotifierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstagramNotifierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
