/*
 * Exposes KeyModule's boolean as a Dagger Factory. create() always returns one shared instance
 * from a nested holder, and get() delegates to KeyModule.provide().
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.viewmodel;

import dagger.internal.Factory;

public final class ReminderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReminderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReminderListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, and class
   * initialisation runs once.
   */
  private static final class InstanceHolder {
    private static final ReminderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
