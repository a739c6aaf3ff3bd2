/*
 * Dagger factory for FetchTimesUtil. get creates a new instance on each call, while create returns
 * one shared factory that InstanceHolder builds on first use.
 */
package com.nordetia.android.adapters.util;

import dagger.internal.Factory;

public final class FetchTimesUtil_Factory implements Factory<FetchTimesUtil> {
  @Override
  public FetchTimesUtil get() {
    return newInstance();
  }

  public static FetchTimesUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchTimesUtil newInstance() {
    return new FetchTimesUtil();
  }

  private static final class InstanceHolder {
    private static final FetchTimesUtil_Factory INSTANCE = new FetchTimesUtil_Factory();
  }
}
