/*
 * Supplies WorkflowRecyclerViewAdapter objects with no dependencies. create hands out a single
 * factory held in a lazily loaded holder class, while every get() constructs a new adapter, so
 * callers never share one.
 */
package com.nordetia.android.publishing.approval.workflow.ui;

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
