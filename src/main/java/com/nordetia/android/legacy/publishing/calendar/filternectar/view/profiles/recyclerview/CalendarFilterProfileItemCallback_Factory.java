/*
 * Supplies CalendarFilterProfileItemCallback instances through Dagger's Factory interface, with no
 * dependencies. One factory instance is shared through a holder class, while every get or
 * newInstance call constructs a new callback.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // Class initialization of this holder creates the shared factory once and only when create is
  // first called.
  private static final class InstanceHolder {
    private static final CalendarFilterProfileItemCallback_Factory INSTANCE = new CalendarFilterProfileItemCallback_Factory();
  }
}
