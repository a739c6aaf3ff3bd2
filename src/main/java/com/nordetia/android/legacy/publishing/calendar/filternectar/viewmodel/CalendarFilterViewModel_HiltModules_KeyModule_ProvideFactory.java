/*
 * Exposes KeyModule's boolean key-set marker as a Dagger Factory. One shared factory lives in a
 * holder class, and both get and provide forward to KeyModule.provide, so every call yields true.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalendarFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static so a component can read the marker directly without going through the factory instance.
  public static boolean provide() {
    return CalendarFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CalendarFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
