/*
 * Provides TaskTypeItemCallback objects that take no inputs, so each get builds a new one through
 * newInstance.
 */
package com.nordetia.android.legacy.tasks.filter.view.type.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskTypeItemCallback_Factory implements Factory<TaskTypeItemCallback> {
  @Override
  public TaskTypeItemCallback get() {
    return newInstance();
  }

  public static TaskTypeItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskTypeItemCallback newInstance() {
    return new TaskTypeItemCallback();
  }

  // The holder defers creating the one shared factory until create first runs, and class
  // initialization makes that happen only once, even with several threads.
  private static final class InstanceHolder {
    private static final TaskTypeItemCallback_Factory INSTANCE = new TaskTypeItemCallback_Factory();
  }
}
