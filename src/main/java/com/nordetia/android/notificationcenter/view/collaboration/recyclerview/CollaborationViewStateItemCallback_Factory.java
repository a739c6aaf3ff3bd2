/*
 * Supplies new CollaborationViewStateItemCallback objects for injection; the callback needs no
 * arguments, so the factory holds no state and one shared factory is enough.
 */
package com.nordetia.android.notificationcenter.view.collaboration.recyclerview;

import dagger.internal.Factory;

public final class CollaborationViewStateItemCallback_Factory implements Factory<CollaborationViewStateItemCallback> {
  @Override
  public CollaborationViewStateItemCallback get() {
    return newInstance();
  }

  /**
   * Returns the same factory every time, while get() still builds a fresh callback per call.
   */
  public static CollaborationViewStateItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollaborationViewStateItemCallback newInstance() {
    return new CollaborationViewStateItemCallback();
  }

  /**
   * The holder class is initialised by the JVM on first use of create, which makes the singleton
   * lazy and thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final CollaborationViewStateItemCallback_Factory INSTANCE = new CollaborationViewStateItemCallback_Factory();
  }
}
