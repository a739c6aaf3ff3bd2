/*
 * Exposes KeyModule.provide as a shared Factory of Boolean, so the key-set entry for
 * DateTimeViewModel can be requested like any other binding; get always yields true.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.viewmodel;

import dagger.internal.Factory;

public final class DateTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DateTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DateTimeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder defers creating the single factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final DateTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DateTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
