/*
 * Supplies ReminderFilterDigestItemCallback objects, which take no dependencies; get() and
 * newInstance() build a new callback per call, while create() returns one shared factory that
 * holds no state.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.recyclerview;

import dagger.internal.Factory;

public final class ReminderFilterDigestItemCallback_Factory implements Factory<ReminderFilterDigestItemCallback> {
  @Override
  public ReminderFilterDigestItemCallback get() {
    return newInstance();
  }

  public static ReminderFilterDigestItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReminderFilterDigestItemCallback newInstance() {
    return new ReminderFilterDigestItemCallback();
  }

  /**
   * The JVM initializes INSTANCE once, on create()'s first access.
   */
  private static final class InstanceHolder {
    private static final ReminderFilterDigestItemCallback_Factory INSTANCE = new ReminderFilterDigestItemCallback_Factory();
  }
}
