/*
 * Exposes DevSettingsViewModel's KeyModule marker as a Dagger Factory of Boolean. create() hands
 * out one instance kept in a holder class that is initialised on first access. get() returns the
 * boxed result of KeyModule.provide(), which is always true.
 */
package com.nordetia.android.devsettings.ui;

import dagger.internal.Factory;

public final class DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
