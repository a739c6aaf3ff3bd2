/*
 * Supplies NotificationHeaderViewStateItemCallback objects, which take no constructor arguments;
 * get() and newInstance() each return a new callback, while create() returns one shared factory
 * from InstanceHolder.
 */
package com.nordetia.android.notificationcenter.ui.header;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationHeaderViewStateItemCallback_Factory implements Factory<NotificationHeaderViewStateItemCallback> {
  @Override
  public NotificationHeaderViewStateItemCallback get() {
    return newInstance();
  }

  public static NotificationHeaderViewStateItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationHeaderViewStateItemCallback newInstance() {
    return new NotificationHeaderViewStateItemCallback();
  }

  // The JVM initialises this holder only on first access, so the shared factory exists only after
  // create() is first called.
  private static final class InstanceHolder {
    private static final NotificationHeaderViewStateItemCallback_Factory INSTANCE = new NotificationHeaderViewStateItemCallback_Factory();
  }
}
