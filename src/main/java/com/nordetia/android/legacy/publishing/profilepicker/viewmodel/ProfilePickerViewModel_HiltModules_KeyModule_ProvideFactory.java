/*
 * Exposes KeyModule's constant true as a Factory and hands out one shared instance of that
 * factory.
 */
package com.nordetia.android.legacy.publishing.profilepicker.viewmodel;

import dagger.internal.Factory;

public final class ProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfilePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating INSTANCE until create() first touches it. The factory has no state,
   * so one object serves every caller.
   */
  private static final class InstanceHolder {
    private static final ProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
