/*
 * Supplies CollaborationViewStateItemCallback objects, which need no dependencies: get() defers to
 * newInstance(), so each call builds a new callback, while create() returns the one factory held
 * by InstanceHolder.
 */
package com.nordetia.android.notificationcenter.ui.collaboration.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollaborationViewStateItemCallback_Factory implements Factory<CollaborationViewStateItemCallback> {
  @Override
  public CollaborationViewStateItemCallback get() {
    return newInstance();
  }

  public static CollaborationViewStateItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollaborationViewStateItemCallback newInstance() {
    return new CollaborationViewStateItemCallback();
  }

  // Initialised on first use of create(), so the shared factory is built lazily.
  private static final class InstanceHolder {
    private static final CollaborationViewStateItemCallback_Factory INSTANCE = new CollaborationViewStateItemCallback_Factory();
  }
}
