/*
 * Declares the hook used to inject dependencies into a TasksFragment.
 */
package com.nordetia.android.legacy.fragments;

public interface TasksFragment_GeneratedInjector {
  void injectTasksFragment(TasksFragment tasksFragment);
}
