/*
 * Wraps KeyModule.provide() in a Factory of Boolean. get() calls the static provide(), which
 * forwards to the module and boxes its primitive true. create hands out one shared instance that
 * is created lazily by the nested holder class.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import dagger.internal.Factory;

public final class InstagramReminderNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstagramReminderNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstagramReminderNotificationCenterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InstagramReminderNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstagramReminderNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
