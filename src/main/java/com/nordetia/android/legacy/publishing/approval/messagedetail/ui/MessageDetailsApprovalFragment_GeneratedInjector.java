package com.nordetia.android.legacy.publishing.approval.messagedetail.ui;

/**
 * Hilt component entry point for injecting the message details approval fragment.
 */
public interface MessageDetailsApprovalFragment_GeneratedInjector {
  void injectMessageDetailsApprovalFragment(
      MessageDetailsApprovalFragment messageDetailsApprovalFragment);
}
