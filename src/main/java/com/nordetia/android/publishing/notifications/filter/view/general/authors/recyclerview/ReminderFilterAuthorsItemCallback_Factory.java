/*
 * Supplies ReminderFilterAuthorsItemCallback objects, which need no dependencies, so one shared
 * factory is enough while get() still builds a new callback on every call.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.authors.recyclerview;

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
   * The holder class is initialized only on first use by create(), so the single factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final ReminderFilterAuthorsItemCallback_Factory INSTANCE = new ReminderFilterAuthorsItemCallback_Factory();
  }
}
