/*
 * Supplies WorkflowRecyclerViewAdapter objects through Dagger's Factory interface from one lazily
 * created shared factory; each get or newInstance call builds a new, dependency-free adapter.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.ui;

import dagger.internal.Factory;

public final class WorkflowRecyclerViewAdapter_Factory implements Factory<WorkflowRecyclerViewAdapter> {
  @Override
  public WorkflowRecyclerViewAdapter get() {
    return newInstance();
  }

  public static WorkflowRecyclerViewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkflowRecyclerViewAdapter newInstance() {
    return new WorkflowRecyclerViewAdapter();
  }

  private static final class InstanceHolder {
    private static final WorkflowRecyclerViewAdapter_Factory INSTANCE = new WorkflowRecyclerViewAdapter_Factory();
  }
}
