/*
 * Supplies ResultViewStateItemCallback objects, which have no dependencies. create hands out one
 * shared factory, held in a holder class that the JVM initializes on first use. get and
 * newInstance construct a new callback on every call.
 */
package com.nordetia.android.legacy.inbox.views.header.recyclerview;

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
