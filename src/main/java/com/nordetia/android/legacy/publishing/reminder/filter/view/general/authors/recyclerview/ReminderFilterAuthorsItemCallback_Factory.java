/*
 * Supplies ReminderFilterAuthorsItemCallback objects, which need no dependencies; get() and
 * newInstance() each construct a new callback, while create() hands out one shared factory.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.recyclerview;

import dagger.internal.Factory;

public final class ReminderFilterAuthorsItemCallback_Factory implements Factory<ReminderFilterAuthorsItemCallback> {
  @Override
  public ReminderFilterAuthorsItemCallback get() {
    return newInstance();
  }

  public static ReminderFilterAuthorsItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReminderFilterAuthorsItemCallback newInstance() {
    return new ReminderFilterAuthorsItemCallback();
  }

  /**
   * This holder delays building the shared factory until create() first reads INSTANCE, and the
   * JVM's class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ReminderFilterAuthorsItemCallback_Factory INSTANCE = new ReminderFilterAuthorsItemCallback_Factory();
  }
}
