/*
 * Dagger factory for IntervalHelper, which takes no dependencies; create() returns one shared
 * factory, yet each get() builds a new helper.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain;

import dagger.internal.Factory;

public final class IntervalHelper_Factory implements Factory<IntervalHelper> {
  @Override
  public IntervalHelper get() {
    return newInstance();
  }

  public static IntervalHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntervalHelper newInstance() {
    return new IntervalHelper();
  }

  /**
   * Loaded on the first create() call, through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final IntervalHelper_Factory INSTANCE = new IntervalHelper_Factory();
  }
}
