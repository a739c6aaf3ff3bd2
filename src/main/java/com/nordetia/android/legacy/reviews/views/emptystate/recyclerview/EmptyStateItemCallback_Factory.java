/*
 * Dagger Factory that builds a new EmptyStateItemCallback on every get(). create() always returns
 * one shared factory object, built the first time the nested holder class is initialized.
 */
package com.nordetia.android.legacy.reviews.views.emptystate.recyclerview;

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
