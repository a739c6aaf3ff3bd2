/*
 * Hands Dagger TimeListApiResponseMapper objects; the mapper has no dependencies, so a single
 * lazily created factory is shared and every get() builds a new mapper.
 */
package com.nordetia.android.publishing.datetimepicker.repository.domain;

import dagger.internal.Factory;

public final class TimeListApiResponseMapper_Factory
    implements Factory<TimeListApiResponseMapper> {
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
   * Loaded on the first create() call, which is when the shared factory is made.
   */
  private static final class InstanceHolder {
    private static final TimeListApiResponseMapper_Factory INSTANCE = new TimeListApiResponseMapper_Factory();
  }
}
