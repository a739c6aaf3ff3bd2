/*
 * Declares the method through which ApprovalMessageListFragment receives its field injections.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.ui;

public interface ApprovalMessageListFragment_GeneratedInjector {
  void injectApprovalMessageListFragment(ApprovalMessageListFragment approvalListFragment);
}
