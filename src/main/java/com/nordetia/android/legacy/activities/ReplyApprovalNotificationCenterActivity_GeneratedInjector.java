/*
 * Declares one method that takes a ReplyApprovalNotificationCenterActivity instance for injection.
 */
package com.nordetia.android.legacy.activities;

public interface ReplyApprovalNotificationCenterActivity_GeneratedInjector {
  void injectReplyApprovalNotificationCenterActivity(
      ReplyApprovalNotificationCenterActivity replyApprovalNotificationCenterActivity);
}
