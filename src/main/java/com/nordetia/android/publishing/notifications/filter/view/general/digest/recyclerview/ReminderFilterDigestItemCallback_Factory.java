/*
 * Supplies ReminderFilterDigestItemCallback objects, which need no dependencies, so one shared
 * factory is enough while get() still builds a new callback on every call.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.digest.recyclerview;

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
   * The holder class is initialized only on first use by create(), so the single factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final ReminderFilterDigestItemCallback_Factory INSTANCE = new ReminderFilterDigestItemCallback_Factory();
  }
}
