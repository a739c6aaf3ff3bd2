/*
 * Declares the single method through which an ApprovalNotifiersActivity receives its injected
 * members.
 */
package com.nordetia.android.legacy.publishing.approval.notifier.ui;

public interface ApprovalNotifiersActivity_GeneratedInjector {
  void injectApprovalNotifiersActivity(ApprovalNotifiersActivity approvalNotifiersActivity);
}
