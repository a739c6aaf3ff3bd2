/*
 * Supplies KeyModule's key-set value, the constant true, by delegating to KeyModule.provide, so
 * the value is defined in one place.
 */
package com.nordetia.android.notificationcenter.ui;

import dagger.internal.Factory;

public final class NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationCenterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to create, and JVM class initialization
   * makes that happen once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
