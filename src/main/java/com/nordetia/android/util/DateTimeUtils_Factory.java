/*
 * Hands Dagger a new DateTimeUtils on each get(); create() returns one shared factory, which the
 * holder class builds on first use.
 */
package com.nordetia.android.util;

import dagger.internal.Factory;

public final class DateTimeUtils_Factory implements Factory<DateTimeUtils> {
  @Override
  public DateTimeUtils get() {
    return newInstance();
  }

  public static DateTimeUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeUtils newInstance() {
    return new DateTimeUtils();
  }

  private static final class InstanceHolder {
    private static final DateTimeUtils_Factory INSTANCE = new DateTimeUtils_Factory();
  }
}
