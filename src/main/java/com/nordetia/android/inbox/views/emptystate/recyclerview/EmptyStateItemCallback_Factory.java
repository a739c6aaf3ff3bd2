/*
 * Dagger factory for EmptyStateItemCallback. The callback needs no dependencies, so one shared
 * factory instance serves all callers, and each get() builds a new callback.
 */
package com.nordetia.android.inbox.views.emptystate.recyclerview;

import dagger.internal.Factory;

public final class EmptyStateItemCallback_Factory implements Factory<EmptyStateItemCallback> {
  @Override
  public EmptyStateItemCallback get() {
    return newInstance();
  }

  public static EmptyStateItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyStateItemCallback newInstance() {
    return new EmptyStateItemCallback();
  }

  /**
   * Class-holder idiom: the JVM creates INSTANCE lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final EmptyStateItemCallback_Factory INSTANCE = new EmptyStateItemCallback_Factory();
  }
}
