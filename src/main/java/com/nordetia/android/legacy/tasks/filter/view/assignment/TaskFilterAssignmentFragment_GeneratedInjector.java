/*
 * Declares the one method through which a TaskFilterAssignmentFragment receives its dependencies.
 */
package com.nordetia.android.legacy.tasks.filter.view.assignment;

public interface TaskFilterAssignmentFragment_GeneratedInjector {
  void injectTaskFilterAssignmentFragment(TaskFilterAssignmentFragment taskFilterAssignmentFragment);
}
