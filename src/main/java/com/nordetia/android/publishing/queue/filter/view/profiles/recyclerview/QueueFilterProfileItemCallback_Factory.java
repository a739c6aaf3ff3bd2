/*
 * Supplies QueueFilterProfileItemCallback instances, which need no dependencies, through one
 * shared factory object.
 */
package com.nordetia.android.publishing.queue.filter.view.profiles.recyclerview;

import dagger.internal.Factory;

public final class QueueFilterProfileItemCallback_Factory implements Factory<QueueFilterProfileItemCallback> {
  @Override
  public QueueFilterProfileItemCallback get() {
    return newInstance();
  }

  public static QueueFilterProfileItemCallback_Factory create() {
    // The JVM initialises the holder on first access, so the shared factory is built lazily and
    // once; get() still returns a new callback each call.
    return InstanceHolder.INSTANCE;
  }

  public static QueueFilterProfileItemCallback newInstance() {
    return new QueueFilterProfileItemCallback();
  }

  private static final class InstanceHolder {
    private static final QueueFilterProfileItemCallback_Factory INSTANCE = new QueueFilterProfileItemCallback_Factory();
  }
}
