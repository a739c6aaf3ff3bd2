/*
 * Supplies the Boolean entry that KeyModule contributes to the view-model key set, delegating to
 * KeyModule.provide() and sharing one stateless factory instance.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMessageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide() into the Boolean that Factory<Boolean>
    // requires.
    return provide();
  }

  public static CalendarMessageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalendarMessageListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CalendarMessageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarMessageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
