/*
 * Declares the one method that injects a TaskFilterTypeFragment's dependencies.
 */
package com.nordetia.android.legacy.tasks.filter.view.type;

public interface TaskFilterTypeFragment_GeneratedInjector {
  void injectTaskFilterTypeFragment(TaskFilterTypeFragment taskFilterTypeFragment);
}
