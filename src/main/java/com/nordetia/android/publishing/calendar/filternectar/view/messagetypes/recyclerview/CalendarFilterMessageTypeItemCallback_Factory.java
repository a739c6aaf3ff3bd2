/*
 * Supplies the message-type item callback, which takes no dependencies, so get() builds a new one
 * on every call through newInstance.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.recyclerview;

import dagger.internal.Factory;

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

  /**
   * The holder delays creating the single stateless factory until create() first runs, and class
   * initialization guarantees it is built only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CalendarFilterMessageTypeItemCallback_Factory INSTANCE = new CalendarFilterMessageTypeItemCallback_Factory();
  }
}
