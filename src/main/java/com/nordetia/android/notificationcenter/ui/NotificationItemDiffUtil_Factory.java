/*
 * Creates NotificationItemDiffUtil objects, which need no dependencies. Every get() returns a new
 * object, while the factory itself is one shared instance.
 */
package com.nordetia.android.notificationcenter.ui;

import dagger.internal.Factory;

public final class NotificationItemDiffUtil_Factory implements Factory<NotificationItemDiffUtil> {
  @Override
  public NotificationItemDiffUtil get() {
    return newInstance();
  }

  public static NotificationItemDiffUtil_Factory create() {
    // Every caller receives the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationItemDiffUtil newInstance() {
    return new NotificationItemDiffUtil();
  }

  /**
   * The JVM initialises this holder only on first access to INSTANCE, giving a lazily created
   * singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NotificationItemDiffUtil_Factory INSTANCE = new NotificationItemDiffUtil_Factory();
  }
}
