/*
 * Declares the hook that injects dependencies into an ApprovalFilterStatusFragment instance.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.status;

public interface ApprovalFilterStatusFragment_GeneratedInjector {
  void injectApprovalFilterStatusFragment(ApprovalFilterStatusFragment approvalFilterStatusFragment);
}
