/*
 * Supplies TimeListApiResponseMapper instances, which need no dependencies; the factory is one
 * shared object, but get always constructs a new mapper.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.repository.domain;

import dagger.internal.Factory;

public final class TimeListApiResponseMapper_Factory implements Factory<TimeListApiResponseMapper> {
  @Override
  public TimeListApiResponseMapper get() {
    return newInstance();
  }

  public static TimeListApiResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeListApiResponseMapper newInstance() {
    return new TimeListApiResponseMapper();
  }

  /**
   * Nested holder delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final TimeListApiResponseMapper_Factory INSTANCE = new TimeListApiResponseMapper_Factory();
  }
}
