/*
 * Dagger factory for ResultViewStateItemCallback. It needs no dependencies, so a single shared
 * factory instance serves all callers, while every get() constructs a new callback.
 */
package com.nordetia.android.inbox.views.header.recyclerview;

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

  /**
   * Holder idiom: the JVM creates INSTANCE lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ResultViewStateItemCallback_Factory INSTANCE = new ResultViewStateItemCallback_Factory();
  }
}
