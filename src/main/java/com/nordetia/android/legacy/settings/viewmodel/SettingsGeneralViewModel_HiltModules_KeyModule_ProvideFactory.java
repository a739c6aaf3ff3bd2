/*
 * Supplies the constant true from KeyModule as a Factory of Boolean.
 */
package com.nordetia.android.legacy.settings.viewmodel;

import dagger.internal.Factory;

public final class SettingsGeneralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsGeneralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The holder class puts off creating it until the first call, and
    // JVM class initialization makes that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsGeneralViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SettingsGeneralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsGeneralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
