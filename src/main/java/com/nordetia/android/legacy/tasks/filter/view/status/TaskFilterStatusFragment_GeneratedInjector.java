/*
 * Declares the one method that injects a TaskFilterStatusFragment's dependencies.
 */
package com.nordetia.android.legacy.tasks.filter.view.status;

public interface TaskFilterStatusFragment_GeneratedInjector {
  void injectTaskFilterStatusFragment(TaskFilterStatusFragment taskFilterStatusFragment);
}
