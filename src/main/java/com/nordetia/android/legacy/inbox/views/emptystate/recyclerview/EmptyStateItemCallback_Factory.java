/*
 * Supplies EmptyStateItemCallback objects, which need no dependencies. create always returns one
 * shared factory, held in a holder class that is initialized on first use. get and newInstance
 * build a new callback on every call.
 */
package com.nordetia.android.legacy.inbox.views.emptystate.recyclerview;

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

  private static final class InstanceHolder {
    private static final EmptyStateItemCallback_Factory INSTANCE = new EmptyStateItemCallback_Factory();
  }
}
