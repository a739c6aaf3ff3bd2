/*
 * Dagger Factory that returns a new ResultViewStateItemCallback from each get() call. create()
 * hands back one shared factory, built the first time the nested holder class is initialized.
 */
package com.nordetia.android.legacy.reviews.views.header.recyclerview;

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
