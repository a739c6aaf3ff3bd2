/*
 * Provides the boolean marker from KeyModule.provide, which always returns true, through one
 * shared factory instance that keeps no state.
 */
package com.nordetia.android.legacy.profileconnection.viewmodel;

import dagger.internal.Factory;

public final class ProfileConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder defers creating the single factory until create() first runs, and every later
    // call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileConnectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProfileConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
