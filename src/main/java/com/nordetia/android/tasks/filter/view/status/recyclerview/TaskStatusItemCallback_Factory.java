/*
 * Produces new TaskStatusItemCallback objects from a single shared, dependency-free factory.
 */
package com.nordetia.android.tasks.filter.view.status.recyclerview;

import dagger.internal.Factory;

public final class TaskStatusItemCallback_Factory implements Factory<TaskStatusItemCallback> {
  @Override
  public TaskStatusItemCallback get() {
    return newInstance();
  }

  public static TaskStatusItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskStatusItemCallback newInstance() {
    return new TaskStatusItemCallback();
  }

  /**
   * The holder class is initialised lazily on first access, so create always returns the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final TaskStatusItemCallback_Factory INSTANCE = new TaskStatusItemCallback_Factory();
  }
}
