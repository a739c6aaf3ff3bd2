/*
 * Exposes KeyModule.provide() as an injectable Boolean. get() boxes the primitive result, which is
 * always true, and create() returns one shared factory that is built on first use.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.viewmodel;

import dagger.internal.Factory;

public final class ReminderFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReminderFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReminderFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ReminderFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
