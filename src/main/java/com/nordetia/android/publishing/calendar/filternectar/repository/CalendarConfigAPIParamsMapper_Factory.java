/*
 * Supplies CalendarConfigAPIParamsMapper instances to Dagger through one stateless factory object;
 * get and newInstance build a new mapper on every call, while create returns the single factory
 * held by InstanceHolder.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository;

import dagger.internal.Factory;

public final class CalendarConfigAPIParamsMapper_Factory implements Factory<CalendarConfigAPIParamsMapper> {
  @Override
  public CalendarConfigAPIParamsMapper get() {
    return newInstance();
  }

  public static CalendarConfigAPIParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarConfigAPIParamsMapper newInstance() {
    return new CalendarConfigAPIParamsMapper();
  }

  private static final class InstanceHolder {
    private static final CalendarConfigAPIParamsMapper_Factory INSTANCE = new CalendarConfigAPIParamsMapper_Factory();
  }
}
