/*
 * Supplies EmptyStateItemCallback objects to Dagger; the factory has no dependencies, so one
 * shared instance is created lazily in InstanceHolder, while get() still builds a new callback on
 * every call.
 */
package com.nordetia.android.reviews.views.emptystate.recyclerview;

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
