/*
 * Exposes KeyModule.provide() as a Factory of Boolean. get() delegates to the static provide(),
 * whose primitive true is boxed on return, and create always returns the one shared instance held
 * by a lazily loaded nested class.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import dagger.internal.Factory;

public final class InboxNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxNotificationCenterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InboxNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
