/*
 * Hands out new TaskAssignmentItemCallback objects, which need no dependencies, through one shared
 * factory.
 */
package com.nordetia.android.tasks.filter.view.assignment.recyclerview;

import dagger.internal.Factory;

public final class TaskAssignmentItemCallback_Factory implements Factory<TaskAssignmentItemCallback> {
  @Override
  public TaskAssignmentItemCallback get() {
    return newInstance();
  }

  public static TaskAssignmentItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskAssignmentItemCallback newInstance() {
    return new TaskAssignmentItemCallback();
  }

  /**
   * The JVM creates INSTANCE on first use of this holder, so create always returns that one
   * factory.
   */
  private static final class InstanceHolder {
    private static final TaskAssignmentItemCallback_Factory INSTANCE = new TaskAssignmentItemCallback_Factory();
  }
}
