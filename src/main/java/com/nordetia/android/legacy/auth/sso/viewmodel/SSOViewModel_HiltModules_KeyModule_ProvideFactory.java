/*
 * Exposes KeyModule's true key-set entry as a Factory<Boolean>. create always returns one shared
 * instance held in a nested class, which the JVM builds the first time that class is used.
 */
package com.nordetia.android.legacy.auth.sso.viewmodel;

import dagger.internal.Factory;

public final class SSOViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SSOViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SSOViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SSOViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SSOViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
