/*
 * Supplies CalendarFilterProfileItemCallback objects to Dagger. The callback takes no
 * dependencies, so one shared factory serves every request, while each get() call still builds a
 * new callback.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.profiles.recyclerview;

import dagger.internal.Factory;

public final class CalendarFilterProfileItemCallback_Factory implements Factory<CalendarFilterProfileItemCallback> {
  @Override
  public CalendarFilterProfileItemCallback get() {
    return newInstance();
  }

  public static CalendarFilterProfileItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarFilterProfileItemCallback newInstance() {
    return new CalendarFilterProfileItemCallback();
  }

  /**
   * The holder class is loaded on the first create() call, so the shared factory is built lazily,
   * and JVM class initialization gives concurrent first callers one single instance.
   */
  private static final class InstanceHolder {
    private static final CalendarFilterProfileItemCallback_Factory INSTANCE = new CalendarFilterProfileItemCallback_Factory();
  }
}
