/*
 * Supplies CalendarFilterMessageTypeItemCallback instances through Dagger's Factory interface,
 * with no dependencies. create hands back one shared factory kept in a holder class, while get and
 * newInstance construct a fresh callback on every call.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarFilterMessageTypeItemCallback_Factory implements Factory<CalendarFilterMessageTypeItemCallback> {
  @Override
  public CalendarFilterMessageTypeItemCallback get() {
    return newInstance();
  }

  public static CalendarFilterMessageTypeItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarFilterMessageTypeItemCallback newInstance() {
    return new CalendarFilterMessageTypeItemCallback();
  }

  // The holder defers building the shared factory until create first runs, and class
  // initialization makes that single instance thread safe.
  private static final class InstanceHolder {
    private static final CalendarFilterMessageTypeItemCallback_Factory INSTANCE = new CalendarFilterMessageTypeItemCallback_Factory();
  }
}
