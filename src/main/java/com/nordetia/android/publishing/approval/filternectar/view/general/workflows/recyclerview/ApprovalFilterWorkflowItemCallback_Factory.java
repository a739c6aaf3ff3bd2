/*
 * Supplies ApprovalFilterWorkflowItemCallback objects to Dagger; the callback has no dependencies,
 * so each get() call returns a new one.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.workflows.recyclerview;

import dagger.internal.Factory;

public final class ApprovalFilterWorkflowItemCallback_Factory implements Factory<ApprovalFilterWorkflowItemCallback> {
  @Override
  public ApprovalFilterWorkflowItemCallback get() {
    return newInstance();
  }

  public static ApprovalFilterWorkflowItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApprovalFilterWorkflowItemCallback newInstance() {
    return new ApprovalFilterWorkflowItemCallback();
  }

  /**
   * The lazy holder creates the single factory on the first create() call, with one-time setup
   * guaranteed by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ApprovalFilterWorkflowItemCallback_Factory INSTANCE = new ApprovalFilterWorkflowItemCallback_Factory();
  }
}
