/*
 * Supplies NotificationOptionsHeaderAdapter objects through a no-argument constructor: each get()
 * or newInstance() call builds a new adapter, and create() hands back one shared factory.
 */
package com.nordetia.android.notificationcenter.ui.common.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationOptionsHeaderAdapter_Factory implements Factory<NotificationOptionsHeaderAdapter> {
  @Override
  public NotificationOptionsHeaderAdapter get() {
    return newInstance();
  }

  public static NotificationOptionsHeaderAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationOptionsHeaderAdapter newInstance() {
    return new NotificationOptionsHeaderAdapter();
  }

  // Its INSTANCE is built once, when create() first touches this holder class.
  private static final class InstanceHolder {
    private static final NotificationOptionsHeaderAdapter_Factory INSTANCE = new NotificationOptionsHeaderAdapter_Factory();
  }
}
