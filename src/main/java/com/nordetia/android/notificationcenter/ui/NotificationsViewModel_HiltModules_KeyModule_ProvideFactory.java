/*
 * Supplies the Boolean that NotificationsViewModel_HiltModules.KeyModule.provide() returns; get()
 * just calls provide(). Holding no state, the factory is one shared instance, created by the JVM
 * the first time create() touches InstanceHolder.
 */
package com.nordetia.android.notificationcenter.ui;

import dagger.internal.Factory;

public final class NotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
