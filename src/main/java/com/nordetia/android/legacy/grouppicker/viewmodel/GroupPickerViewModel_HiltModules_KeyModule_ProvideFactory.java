/*
 * Supplies the true value from KeyModule.provide() as a Dagger factory. The factory keeps no
 * state, so create() returns one shared instance from a holder class that is initialized on first
 * access.
 */
package com.nordetia.android.legacy.grouppicker.viewmodel;

import dagger.internal.Factory;

public final class GroupPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GroupPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
