/*
 * Exposes KeyModule.provide() as a Dagger factory of Boolean, the map value that marks
 * SettingsHelpViewModel in Hilt's view model key set. create() returns one shared instance, and
 * get() boxes the true value.
 */
package com.nordetia.android.legacy.settings.viewmodel;

import dagger.internal.Factory;

public final class SettingsHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsHelpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SettingsHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
