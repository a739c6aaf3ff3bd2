/*
 * Supplies ResultViewStateItemCallback objects; the dependency-free factory lives as a single
 * instance in InstanceHolder, created lazily when create() first touches that class, and get()
 * returns a new callback each time.
 */
package com.nordetia.android.reviews.views.header.recyclerview;

import dagger.internal.Factory;

public final class ResultViewStateItemCallback_Factory implements Factory<ResultViewStateItemCallback> {
  @Override
  public ResultViewStateItemCallback get() {
    return newInstance();
  }

  public static ResultViewStateItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultViewStateItemCallback newInstance() {
    return new ResultViewStateItemCallback();
  }

  private static final class InstanceHolder {
    private static final ResultViewStateItemCallback_Factory INSTANCE = new ResultViewStateItemCallback_Factory();
  }
}
