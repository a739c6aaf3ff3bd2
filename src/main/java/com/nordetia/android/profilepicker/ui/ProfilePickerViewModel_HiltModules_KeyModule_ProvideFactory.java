/*
 * Supplies the constant true for KeyModule's key-set entry by delegating to KeyModule.provide; get
 * boxes it as a Boolean.
 */
package com.nordetia.android.profilepicker.ui;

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
   * INSTANCE is built once, on the first call to create, because JVM class initialization runs the
   * holder only once.
   */
  private static final class InstanceHolder {
    private static final ProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
