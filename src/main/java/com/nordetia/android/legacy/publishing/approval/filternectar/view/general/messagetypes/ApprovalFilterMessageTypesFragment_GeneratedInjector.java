/*
 * Declares one method that injects dependencies into a given ApprovalFilterMessageTypesFragment.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes;

public interface ApprovalFilterMessageTypesFragment_GeneratedInjector {
  void injectApprovalFilterMessageTypesFragment(
      ApprovalFilterMessageTypesFragment approvalFilterMessageTypesFragment);
}
