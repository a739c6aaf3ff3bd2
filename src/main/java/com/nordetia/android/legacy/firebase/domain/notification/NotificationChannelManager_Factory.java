/*
 * Supplies NotificationChannelManager instances through Dagger's Factory interface: create()
 * always returns one shared factory, and each get() or newInstance() call builds a new manager
 * that takes no arguments.
 */
package com.nordetia.android.legacy.firebase.domain.notification;

import dagger.internal.Factory;

public final class NotificationChannelManager_Factory implements Factory<NotificationChannelManager> {
  @Override
  public NotificationChannelManager get() {
    return newInstance();
  }

  public static NotificationChannelManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationChannelManager newInstance() {
    return new NotificationChannelManager();
  }

  private static final class InstanceHolder {
    private static final NotificationChannelManager_Factory INSTANCE = new NotificationChannelManager_Factory();
  }
}
