/*
 * Declares one method that takes an InboxRuleAlertNotificationCenterActivity instance for
 * injection.
 */
package com.nordetia.android.legacy.activities;

public interface InboxRuleAlertNotificationCenterActivity_GeneratedInjector {
  void injectInboxRuleAlertNotificationCenterActivity(
      InboxRuleAlertNotificationCenterActivity inboxRuleAlertNotificationCenterActivity);
}
