/*
 * Supplies RemindersDiffUtilItemCallback objects, which need no dependencies: get and newInstance
 * build a new callback on every call, while create returns one shared factory.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter;

import dagger.internal.Factory;

public final class RemindersDiffUtilItemCallback_Factory implements Factory<RemindersDiffUtilItemCallback> {
  @Override
  public RemindersDiffUtilItemCallback get() {
    return newInstance();
  }

  public static RemindersDiffUtilItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemindersDiffUtilItemCallback newInstance() {
    return new RemindersDiffUtilItemCallback();
  }

  /**
   * The holder class defers creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RemindersDiffUtilItemCallback_Factory INSTANCE = new RemindersDiffUtilItemCallback_Factory();
  }
}
