/*
 * Declares one method that injects dependencies into a given ApprovalFilterWorkflowsFragment.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows;

public interface ApprovalFilterWorkflowsFragment_GeneratedInjector {
  void injectApprovalFilterWorkflowsFragment(
      ApprovalFilterWorkflowsFragment approvalFilterWorkflowsFragment);
}
