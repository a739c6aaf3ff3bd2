package com.nordetia.android.legacy.firebase.domain.helpers.approval;

/**
 * Hilt entry point that injects this receiver.
 */
public interface ApprovalBroadcastReceiver_GeneratedInjector {
  void injectApprovalBroadcastReceiver(ApprovalBroadcastReceiver approvalBroadcastReceiver);
}
