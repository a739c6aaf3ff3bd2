/*
 * Supplies the boolean key-set entry from ComposeProfilePickerViewModel_HiltModules.KeyModule
 * through a single shared factory that holds no state.
 */
package com.nordetia.android.profilepicker.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComposeProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComposeProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComposeProfilePickerViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the shared instance until create() first touches it, and
  // class initialization makes that creation happen once.
  private static final class InstanceHolder {
    private static final ComposeProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComposeProfilePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
