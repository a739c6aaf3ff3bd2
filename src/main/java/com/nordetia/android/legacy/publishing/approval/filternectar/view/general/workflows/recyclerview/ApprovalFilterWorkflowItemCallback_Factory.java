/*
 * Supplies ApprovalFilterWorkflowItemCallback objects through the no-argument constructor. The
 * factory has no fields, so create shares one factory while get returns a new callback on each
 * call.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.recyclerview;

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
   * Holder idiom: INSTANCE is built lazily on the first create call and is thread-safe through
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final ApprovalFilterWorkflowItemCallback_Factory INSTANCE = new ApprovalFilterWorkflowItemCallback_Factory();
  }
}
