/*
 * Supplies new NotificationHeaderViewStateItemCallback objects for injection; the callback takes
 * no constructor arguments, so the factory is stateless and shared.
 */
package com.nordetia.android.notificationcenter.view.header;

import dagger.internal.Factory;

public final class NotificationHeaderViewStateItemCallback_Factory implements Factory<NotificationHeaderViewStateItemCallback> {
  @Override
  public NotificationHeaderViewStateItemCallback get() {
    return newInstance();
  }

  public static NotificationHeaderViewStateItemCallback_Factory create() {
    // Same factory on every call; each get() on it still creates a new callback.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationHeaderViewStateItemCallback newInstance() {
    return new NotificationHeaderViewStateItemCallback();
  }

  /**
   * Lazy, thread-safe singleton through JVM class initialisation on first access.
   */
  private static final class InstanceHolder {
    private static final NotificationHeaderViewStateItemCallback_Factory INSTANCE = new NotificationHeaderViewStateItemCallback_Factory();
  }
}
