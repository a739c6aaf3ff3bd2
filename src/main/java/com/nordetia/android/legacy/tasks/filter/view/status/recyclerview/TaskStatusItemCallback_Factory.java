/*
 * Supplies TaskStatusItemCallback objects that need no arguments, building a new one through
 * newInstance on each get.
 */
package com.nordetia.android.legacy.tasks.filter.view.status.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // The nested holder defers making the single shared factory until create is first called, and
  // class initialization runs that setup only once across threads.
  private static final class InstanceHolder {
    private static final TaskStatusItemCallback_Factory INSTANCE = new TaskStatusItemCallback_Factory();
  }
}
