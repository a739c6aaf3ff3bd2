/*
 * Declares one method that receives a TaskAssignmentActivity so it can be injected.
 */
package com.nordetia.android.legacy.activities;

public interface TaskAssignmentActivity_GeneratedInjector {
  void injectTaskAssignmentActivity(TaskAssignmentActivity taskAssignmentActivity);
}
