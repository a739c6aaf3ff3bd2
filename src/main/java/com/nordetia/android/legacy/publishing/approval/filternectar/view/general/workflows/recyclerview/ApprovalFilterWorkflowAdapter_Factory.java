/*
 * Builds ApprovalFilterWorkflowAdapter objects. get takes an ApprovalFilterWorkflowItemCallback
 * from the stored provider and hands it to newInstance, which runs the adapter constructor.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterWorkflowAdapter_Factory implements Factory<ApprovalFilterWorkflowAdapter> {
  /**
   * Not called until get runs, so creating the factory creates no callback. Each get asks the
   * provider again.
   */
  private final Provider<ApprovalFilterWorkflowItemCallback> itemCallbackProvider;

  public ApprovalFilterWorkflowAdapter_Factory(
      Provider<ApprovalFilterWorkflowItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ApprovalFilterWorkflowAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ApprovalFilterWorkflowAdapter_Factory create(
      Provider<ApprovalFilterWorkflowItemCallback> itemCallbackProvider) {
    return new ApprovalFilterWorkflowAdapter_Factory(itemCallbackProvider);
  }

  /**
   * Direct path for callers that already hold a callback.
   */
  public static ApprovalFilterWorkflowAdapter newInstance(
      ApprovalFilterWorkflowItemCallback itemCallback) {
    return new ApprovalFilterWorkflowAdapter(itemCallback);
  }
}
