/*
 * Declares one method that takes a MessageApprovalNotificationCenterActivity for injection.
 */
package com.nordetia.android.legacy.activities;

public interface MessageApprovalNotificationCenterActivity_GeneratedInjector {
  void injectMessageApprovalNotificationCenterActivity(
      MessageApprovalNotificationCenterActivity messageApprovalNotificationCenterActivity);
}
