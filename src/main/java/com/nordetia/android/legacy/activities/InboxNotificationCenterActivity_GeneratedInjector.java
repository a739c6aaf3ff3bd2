/*
 * Declares one method that takes an InboxNotificationCenterActivity for injection.
 */
package com.nordetia.android.legacy.activities;

public interface InboxNotificationCenterActivity_GeneratedInjector {
  void injectInboxNotificationCenterActivity(
      InboxNotificationCenterActivity inboxNotificationCenterActivity);
}
