/*
 * Supplies TaskAssignmentItemCallback objects, which need no inputs, so each get builds a new one
 * through newInstance.
 */
package com.nordetia.android.legacy.tasks.filter.view.assignment.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // This holder delays building the one shared factory until create first runs, and class
  // initialization makes that setup happen only once, even across threads.
  private static final class InstanceHolder {
    private static final TaskAssignmentItemCallback_Factory INSTANCE = new TaskAssignmentItemCallback_Factory();
  }
}
