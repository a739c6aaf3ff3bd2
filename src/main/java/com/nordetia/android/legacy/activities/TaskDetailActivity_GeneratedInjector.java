/*
 * Declares one method that receives a TaskDetailActivity so it can be injected.
 */
package com.nordetia.android.legacy.activities;

public interface TaskDetailActivity_GeneratedInjector {
  void injectTaskDetailActivity(TaskDetailActivity taskDetailActivity);
}
