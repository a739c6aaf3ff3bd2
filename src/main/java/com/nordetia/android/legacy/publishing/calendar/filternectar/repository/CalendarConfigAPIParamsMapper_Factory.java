/*
 * Provides CalendarConfigAPIParamsMapper to Dagger. The mapper has no dependencies, so get builds
 * a new one on each call.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository;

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

  /**
   * Loaded only when create first reads INSTANCE, so the shared factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final CalendarConfigAPIParamsMapper_Factory INSTANCE = new CalendarConfigAPIParamsMapper_Factory();
  }
}
