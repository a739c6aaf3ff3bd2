/*
 * Declares the single method through which an ApprovalFilterGeneralBottomSheetFragment instance
 * receives its injected dependencies.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general;

public interface ApprovalFilterGeneralBottomSheetFragment_GeneratedInjector {
  void injectApprovalFilterGeneralBottomSheetFragment(ApprovalFilterGeneralBottomSheetFragment approvalFilterGeneralBottomSheetFragment);
}
